/*
 * Marker type joining ComponentBasedFunction and RdfBean; it adds no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetImageUrl extends ComponentBasedFunction, RdfBean {

}
