/*
 * Combines the component-based condition and RDF bean contracts without adding members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsShadow extends ComponentBasedCondition, RdfBean {
}
