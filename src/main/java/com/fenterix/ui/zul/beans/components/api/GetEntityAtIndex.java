/*
 * Declares an interface combining HasUsing, ComponentBasedFunction and RdfBean that adds no
 * members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface GetEntityAtIndex extends HasUsing, 
ComponentBasedFunction, 
RdfBean{

}
