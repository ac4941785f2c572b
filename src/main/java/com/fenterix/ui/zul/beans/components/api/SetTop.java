package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for top side Component HTML layer absolute location setting. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>ComboBox</dt>
 *     <dd>InvokerDropList</dd>
 * </dl>
 *
 */
public interface SetTop extends HasMeasureUse, HtmlBasedComponentSetTopUnion, RdfBean {
}
