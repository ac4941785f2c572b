/*
 * Combines the component-based condition and RDF bean contracts, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsValid extends ComponentBasedCondition, RdfBean {

}
