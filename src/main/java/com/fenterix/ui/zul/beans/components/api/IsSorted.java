/*
 * Marker type: a component-based condition that is also an RDF bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsSorted extends ComponentBasedCondition, RdfBean {

}
