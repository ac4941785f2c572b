/*
 * Marker type: an RdfBean that is also a ComponentBasedCondition, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsDisabled extends ComponentBasedCondition , RdfBean
{

}
