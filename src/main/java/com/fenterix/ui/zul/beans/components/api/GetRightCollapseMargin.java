package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Bean interface GetRightCollapseMargin.
 */
public interface GetRightCollapseMargin extends ComponentBasedFunction, RdfBean {

}
