/*
 * Adds no members; joins the border-layout component and Child contracts to RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.BorderLayoutComponent;

public interface Center
    extends BorderLayoutComponent, Child, RdfBean
{
}
