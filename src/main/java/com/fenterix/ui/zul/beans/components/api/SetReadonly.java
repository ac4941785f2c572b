package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting or reset readonly property. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>CheckBox</dt>
 *     <dd>InvokerCheckBox</dd>
 *     <dt>ComboBox</dt>
 *     <dd>InvokerDropList</dd>
 * </dl>
 *
 */
public interface SetReadonly extends ComponentCommand, HasUsing, RdfBean {
}
