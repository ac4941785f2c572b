/*
 * Joins ComponentBasedCondition and RdfBean into one type without adding members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsColumnsGroup extends ComponentBasedCondition, RdfBean {

}
