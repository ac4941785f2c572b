/*
 * Combines ComponentBasedFunction and RdfBean into one type, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetHspace extends ComponentBasedFunction, RdfBean {
}
