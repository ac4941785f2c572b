package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for Component HTML layer width setting. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>ComboBox</dt>
 *     <dd>InvokerDropDown</dd>
 *     <dt>Window</dt>
 *     <dd>InvokerEditBox</dd>
 *     <dt>TableCell</dt>
 *     <dd>InvokerTable</dd>
 * </dl>
 *
 */
public interface SetWidth extends HasMeasureUse, HtmlBasedComponentSetWidthUnion, RdfBean {
}
