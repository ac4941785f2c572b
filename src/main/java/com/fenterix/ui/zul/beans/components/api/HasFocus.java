package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 *
 * API interface for :
 * <p> a component based condition
 */

@SuppressWarnings("all")
public interface HasFocus 
	extends ComponentBasedCondition, RdfBean {
	}
