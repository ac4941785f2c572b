/*
 * Declares no members of its own, only joining ComponentBasedFunction and RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetToolBar extends ComponentBasedFunction, RdfBean {



}
