/*
 * Marker interface for a component-based function that is also an RDF bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetVisibleItemCount extends ComponentBasedFunction, RdfBean {

}
