package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for add or remove "maximize" title button. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Window</dt>
 *     <dd>InvokerCheckBox</dd>
 * </dl>
 *
 */

public interface SetMaximizable extends ComponentCommand, HasUsing, RdfBean {
}
