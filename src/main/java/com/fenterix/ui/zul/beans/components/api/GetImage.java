/*
 * Combines a component-based function with RdfBean, adding no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetImage extends ComponentBasedFunction,RdfBean{

}
