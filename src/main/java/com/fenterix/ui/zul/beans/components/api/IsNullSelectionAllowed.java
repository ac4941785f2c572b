/*
 * Combines a component-based condition with an RDF bean, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsNullSelectionAllowed extends ComponentBasedCondition, RdfBean {

}
