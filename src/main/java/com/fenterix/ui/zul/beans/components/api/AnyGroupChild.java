/*
 * Marker type joining Child and RdfBean, adding no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface AnyGroupChild extends Child, RdfBean {

}
