/*
 * Marker interface joining ComponentBasedCondition with RdfBean, declaring no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsCheckmark extends ComponentBasedCondition, RdfBean 
 {

}
