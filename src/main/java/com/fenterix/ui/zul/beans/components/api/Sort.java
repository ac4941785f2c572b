/*
 * Marker interface joining a component command, HasUsing and RdfBean, with no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public abstract interface Sort
  extends ComponentCommand, HasUsing, RdfBean
{}
