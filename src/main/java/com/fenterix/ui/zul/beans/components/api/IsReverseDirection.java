package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Java Bean interface <b>IsReverseDirection</b>.
 * 
 */
public interface IsReverseDirection
		extends
			ComponentBasedCondition,
			RdfBean {

}
