/*
 * Joins ComponentBasedCondition with RdfBean and declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface InEnbedded extends ComponentBasedCondition, RdfBean {
}
