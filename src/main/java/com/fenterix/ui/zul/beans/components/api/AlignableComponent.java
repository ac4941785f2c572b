/*
 * Component type that also carries the align and description accessors as an RdfBean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface AlignableComponent extends Component, AlignableComponentHasAlignUseUnion, RdfBean 
{
} // end of interface AlignableComponent
