/*
 * Adds no members of its own, only joining ComponentBasedFunction with RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetTreeChildren extends ComponentBasedFunction,RdfBean {

}
