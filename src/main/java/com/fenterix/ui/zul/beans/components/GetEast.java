/*
 * Marker interface joining ComponentBasedFunction and RdfBean, adding no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetEast extends ComponentBasedFunction, RdfBean {

}
