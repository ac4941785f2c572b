/*
 * Marker interface combining a component-based function with an RDF bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetSelectedValue extends ComponentBasedFunction, RdfBean {

}
