/*
 * Marker interface that combines a component-based condition with RdfBean and declares no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsClosed extends ComponentBasedCondition, RdfBean {
}
