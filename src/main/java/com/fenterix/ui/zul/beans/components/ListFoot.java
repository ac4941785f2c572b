package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

/**
 *
 * Represents the 'listfoot' element of a ZUL list.
 *
 */
public interface ListFoot extends ListDescendant, Container, ZulComponent, RdfBean {
	
}
