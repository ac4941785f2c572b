package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting CSS style of the Value Base Element Layer. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Box</dt>
 *     <dd>Driver, InvokerButton</dd>
 *     <dt>Button</dt>
 *     <dd>InvokerButton, AbsractButton</dd>
 *     <dt>LabeledDisplayBox</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Window</dt>
 *     <dd>InvokerHyperlink</dd>
 * </dl>
 *
 */
public interface SetStyle extends ComponentCommand, HasUsing, RdfBean {
}
