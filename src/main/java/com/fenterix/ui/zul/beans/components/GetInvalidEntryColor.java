/*
 * Marker type joining ComponentBasedFunction and RdfBean without adding members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetInvalidEntryColor extends ComponentBasedFunction, RdfBean {

}
