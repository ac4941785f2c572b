/*
 * Joins the component-based function and RDF bean contracts without adding members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetPanelSpacing extends ComponentBasedFunction, RdfBean {
	
	
	
}
