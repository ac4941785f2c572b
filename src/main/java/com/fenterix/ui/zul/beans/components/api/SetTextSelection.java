package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsingRange;

/**
 * Command for setting text selection constrained by invocation parameters. If the start and end range values
 * are the equal to the current cursor position then the command is ignored.<br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>EditBox</dt>
 *     <dd>InvokerEditBox</dd>
 *     <dt>Spinner</dt>
 *     <dd>InvokerSpinner</dd>
 *     <dt>Timebox</dt>
 *     <dd>InvokerTimeBox</dd>
 * </dl>
 *
 */
public interface SetTextSelection extends ComponentCommand, HasUsingRange, RdfBean {
}
