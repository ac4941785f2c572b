package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the z-index property of HTML layer. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Window</dt>
 *     <dd>InvokerSpinner</dd>
 *     <dt>ComboBox</dt>
 *     <dd>InvokerSpinner</dd>
 * </dl>
 *
 */

public interface SetZindex extends ComponentCommand, HasUsing, RdfBean {
}
