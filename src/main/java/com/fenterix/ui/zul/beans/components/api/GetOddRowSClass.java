/*
 * Combines ComponentBasedFunction and RdfBean without adding any methods of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetOddRowSClass extends ComponentBasedFunction, RdfBean {

}
