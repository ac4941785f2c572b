/*
 * Marker interface joining a component-based condition with the RDF bean contract.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsMinimized
    extends ComponentBasedCondition, RdfBean {
}
