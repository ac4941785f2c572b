/*
 * Marker type for RDF-backed component-based functions, adding no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetCenter
    extends ComponentBasedFunction, RdfBean
{
}
