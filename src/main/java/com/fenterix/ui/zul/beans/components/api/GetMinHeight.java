package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Type for 'min height' functions for zul based web applications.
 * 
 */
public interface GetMinHeight extends ComponentBasedFunction, RdfBean {
}
