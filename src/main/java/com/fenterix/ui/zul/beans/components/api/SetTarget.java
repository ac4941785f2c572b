package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting value of the A elements target attribute.<br>
 * <strong>This command has not an effect on a component that is not a HTML A element</strong>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>A</dt>
 *     <dd>InvokerButton</dd>
 *     <dt>Calendar</dt>
 *     <dd>InvokerCalendar</dd>
 *     <dt>Window</dt>
 *     <dd>InvokerHyperlink</dd>
 *     <dt>TableCell</dt>
 *     <dd>InvokerTable</dd>
 * </dl>
 *
 */

public interface SetTarget extends ComponentCommand, HasUsing, RdfBean {
}
