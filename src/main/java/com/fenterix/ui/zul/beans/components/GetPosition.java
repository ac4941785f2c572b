/*
 * Marker type joining ComponentBasedFunction and RdfBean; declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public abstract interface GetPosition extends ComponentBasedFunction, RdfBean {


 }
