package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the sizability which is used to allow the user to change the size of an Window component.<br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Window</dt>
 *     <dd>InvokerCheckBox</dd>
 * </dl>
 *
 */
public interface SetSizable extends ComponentCommand, HasUsing, RdfBean {
}
