/*
 * Marker type combining HasUsing, ComponentBasedFunction and RdfBean into one bean contract with
 * no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface GetStringAtIndex extends HasUsing,
                                        ComponentBasedFunction,
                                        RdfBean {

}
