/*
 * Marker interface joining ComponentBasedCondition and RdfBean, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsSelected
	extends ComponentBasedCondition, RdfBean
{

}
