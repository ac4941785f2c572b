/*
 * Marks an RDF bean that is also a component-based function, adding no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public abstract interface GetColumnsHead
  extends ComponentBasedFunction, RdfBean
{}
