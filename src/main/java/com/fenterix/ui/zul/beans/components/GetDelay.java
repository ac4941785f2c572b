/*
 * Marker interface typing a component-based function as an RDF bean, adding no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetDelay extends ComponentBasedFunction, RdfBean {

		
}
