/*
 * Interface combining HasUsing, ComponentBasedFunction and RdfBean; it declares no methods of its
 * own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface GetRadioAtIndex
    extends HasUsing, ComponentBasedFunction, RdfBean
{




}
