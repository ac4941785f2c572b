/*
 * Marker type joining coordinate use with component-based functions for RDF-backed cell-getting
 * beans.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.HasCoordenateUse;

public interface GetCell
    extends HasCoordenateUse, ComponentBasedFunction, RdfBean
{
}
