package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Bean for properties declared in 'is inplace'.
 */
public interface IsInplace
	extends ComponentBasedCondition, RdfBean
{

}
