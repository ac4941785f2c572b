package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * This bean is the natural form for instances of the class GetVerticalAlign.
 * Functions that get the vertical alignment of the components it is invoked upon.
*/
public interface GetVerticalAlign extends ComponentBasedFunction, RdfBean {
}
