package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the visibility of the search-results as sized-by-content.
 * The width of the search panel is the entire width of the browser when the property is set to true.
 * When the property is set to false the width of the search panel is controlled by the width of the HtmlBasedComponent.
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Detail</dt>
 *     <dd>InvokerCheckBox</dd>
 * </dl>
 *
 */
public interface SetSizedByContent extends ComponentCommand, HasUsing, RdfBean {
}
