/*
 * Interface combining ComponentBasedFunction and RdfBean, adding no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetContentSClass extends ComponentBasedFunction, RdfBean {

}
