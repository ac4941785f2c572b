/*
 * Marker type joining component-based conditions with RDF beans; no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsFlex extends ComponentBasedCondition, RdfBean {
}
