/*
 * Marker interface that joins ComponentBasedCondition with RdfBean and adds no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsAutoPaging extends ComponentBasedCondition, RdfBean {

}
