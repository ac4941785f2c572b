package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * 
 * Type of ComponentBasedFunction that GETs a property of a zul component
 */
public interface  GetTabindex
	extends ComponentBasedFunction, RdfBean
{
}
