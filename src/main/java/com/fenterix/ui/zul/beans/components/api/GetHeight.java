/*
 * Declares an interface joining ComponentBasedFunction and RdfBean with no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetHeight extends ComponentBasedFunction, 
RdfBean {
}
