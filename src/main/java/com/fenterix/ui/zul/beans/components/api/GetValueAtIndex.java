/*
 * Declares no members; joins HasUsing, ComponentBasedFunction and RdfBean into a single bean type.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface GetValueAtIndex extends HasUsing, ComponentBasedFunction, RdfBean {
}
