/*
 * Type joining the component-based function and RDF bean contracts, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetVflex extends ComponentBasedFunction, RdfBean {
}
