/*
 * Marker interface joining ComponentBasedFunction and RdfBean, declaring nothing further.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetLevel extends ComponentBasedFunction, RdfBean {

}
