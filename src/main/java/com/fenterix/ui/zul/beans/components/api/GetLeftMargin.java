/*
 * Declares a marker type combining ComponentBasedFunction and RdfBean, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetLeftMargin extends ComponentBasedFunction, RdfBean {
}
