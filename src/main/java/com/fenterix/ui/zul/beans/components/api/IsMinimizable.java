/*
 * Marker interface joining ComponentBasedCondition and RdfBean; it declares no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsMinimizable extends ComponentBasedCondition, RdfBean {

}
