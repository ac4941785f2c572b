/*
 * Marker interface joining component-based conditions with RDF beans; adds no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsMaximized extends ComponentBasedCondition, RdfBean {

}
