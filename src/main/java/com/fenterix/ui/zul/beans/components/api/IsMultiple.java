package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * AZC IS MULTIPLE
 */

public interface IsMultiple extends ComponentBasedCondition ,RdfBean {

	
	
}
