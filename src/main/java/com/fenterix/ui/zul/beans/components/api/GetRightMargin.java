package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/** Beanification (interface) of the <b>owl:Class</b>
 * 		GetRightMargin
 */
public interface GetRightMargin extends ComponentBasedFunction, RdfBean
{
}
