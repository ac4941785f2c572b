/*
 * Combines the component-based condition and RdfBean types without adding members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsAutodrop extends ComponentBasedCondition, RdfBean {

}
