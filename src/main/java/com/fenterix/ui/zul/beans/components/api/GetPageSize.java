/*
 * Marker interface joining the component-based function and RdfBean contracts.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetPageSize extends ComponentBasedFunction, RdfBean {
}
