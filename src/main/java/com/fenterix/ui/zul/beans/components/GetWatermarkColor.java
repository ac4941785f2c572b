/*
 * Marker interface joining a component-based function with an RDF bean, with no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetWatermarkColor extends ComponentBasedFunction,
		RdfBean {

}
