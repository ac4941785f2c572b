/*
 * Joins component-based condition and RDF bean typing while adding no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface InOverlapped extends ComponentBasedCondition, RdfBean {
}
