/*
 * Marker type joining ComponentBasedFunction and RdfBean, declaring no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public abstract interface GetCoords
  extends ComponentBasedFunction, RdfBean
{}
