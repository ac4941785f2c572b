package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the title. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Includer</dt>
 *     <dd>InvokerButton</dd>
 *     <dt>Label</dt>
 *     <dd>InvokerButton</dd>
 *     <dt>LabeledDisplayBox</dt>
 *     <dd>InvokerHyperLink</dd>
 *     <dt>Panel</dt>
 *     <dd>InvokerButton</dd>
 *     <dt>Span</dt>
 *     <dd>InvokerButton</dd>
 * </dl>
 *
 */
public interface SetTitle extends ComponentCommand, HasUsing, RdfBean {
}
