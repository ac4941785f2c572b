package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/** Yields the left position of a component.
*
**/
public interface GetLeft extends ComponentBasedFunction,RdfBean {

	
}
