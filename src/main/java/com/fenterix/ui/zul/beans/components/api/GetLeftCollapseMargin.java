package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/** Yields the left collapse margin of a component.
*
**/
public interface GetLeftCollapseMargin extends ComponentBasedFunction,RdfBean {

	
}
