package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A function used to display, if needed, the current pages for a list of numbers.
 * <ul>
 * <li>Associated types : AZC-get-Page-Position
 * UI-component-based-function</li>
 * <li>One associated type : AZC-get-Page-Position</li>
 * <li>Complete URI : generated uri</li>
 * </ul>
 */
public interface GetPagePosition
	extends ComponentBasedFunction, RdfBean {
}
