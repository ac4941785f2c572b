/*
 * Marker for component-based functions exposed as RDF beans, with no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetDraggable extends ComponentBasedFunction, RdfBean {
}
