package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Bean interface for the "GetModel" class, a kind of ComponentBasedFunction.
 */
public interface GetModel extends ComponentBasedFunction,
		RdfBean
{
}
