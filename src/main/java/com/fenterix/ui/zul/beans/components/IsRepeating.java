/*
 * Marker interface joining ComponentBasedCondition and RdfBean, with no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsRepeating extends ComponentBasedCondition, RdfBean
{
 
}
