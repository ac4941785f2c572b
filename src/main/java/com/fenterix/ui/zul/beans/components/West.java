package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.BorderLayoutSideComponent;

/**
 * Specifies the left border.
 */

public interface West extends BorderLayoutSideComponent, Child, RdfBean{
	
}
