/*
 * Marker type joining HasUsing, ComponentBasedFunction and RdfBean, with no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public abstract interface GetComboItemAtIndex
  extends HasUsing, ComponentBasedFunction, RdfBean
{}
