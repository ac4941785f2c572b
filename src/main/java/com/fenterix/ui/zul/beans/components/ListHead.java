package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.SizableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

/**
 *
 * Represents the 'listhead' element of a ZUL list.
 *
 */
public interface ListHead extends ListDescendant, SizableComponent, Container, ZulComponent, RdfBean {
	
}
