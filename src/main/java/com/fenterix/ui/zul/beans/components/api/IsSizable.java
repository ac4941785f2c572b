package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * This condition is met <code>true</code> if the component for which the associated function is invoked
 * can be sized.
 */
public interface IsSizable extends ComponentBasedCondition, RdfBean {
	
}
