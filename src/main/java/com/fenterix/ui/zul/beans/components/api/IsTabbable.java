/*
 * Marker interface combining ComponentBasedCondition and RdfBean, declaring nothing further.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsTabbable extends ComponentBasedCondition, RdfBean {
    
}
