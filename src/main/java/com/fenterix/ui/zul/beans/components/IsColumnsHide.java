/*
 * Marker interface that joins the component-based condition and RDF bean contracts, with no
 * members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsColumnsHide extends ComponentBasedCondition, RdfBean {
 
}
