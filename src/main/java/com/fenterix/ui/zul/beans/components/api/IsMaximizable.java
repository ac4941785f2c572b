/*
 * Declares no members of its own and only joins ComponentBasedCondition with RdfBean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsMaximizable extends ComponentBasedCondition, RdfBean {
}
