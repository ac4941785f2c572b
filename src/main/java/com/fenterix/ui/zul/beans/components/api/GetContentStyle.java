package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Bean interface for Class: GetContentStyle
 * 
 * @see ComponentBasedFunction
 */
public interface GetContentStyle extends ComponentBasedFunction, RdfBean {
}
