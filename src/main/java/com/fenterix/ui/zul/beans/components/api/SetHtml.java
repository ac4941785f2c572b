package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of an HTML or Java content that will be evaluated and inserted into a Component HTML layer.<br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>A</dt>
 *     <dd>InvokerButton</dd>
 *     <dt>Window</dt>
 *     <dd>InvokerHyperlink</dd>
 * </dl>
 *
 */
public interface SetHtml extends ComponentCommand, HasUsing, RdfBean {
}
