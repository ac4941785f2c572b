/*
 * Marker type for a component-based function bean, adding no methods of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetTotalSize extends ComponentBasedFunction,
                                      RdfBean {
}
