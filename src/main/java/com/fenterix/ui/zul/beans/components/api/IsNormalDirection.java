package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * RDF bean interface of a component based condition.
 */
public interface IsNormalDirection
    extends
    ComponentBasedCondition,
    RdfBean {

}
