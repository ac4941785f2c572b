/*
 * Declares an empty interface that only joins ComponentBasedFunction and RdfBean, adding no
 * members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetColspan extends ComponentBasedFunction, RdfBean {

}
