/*
 * Marks a component-based function as an RdfBean, declaring no extra members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetTreeFoot extends ComponentBasedFunction, RdfBean {
}
