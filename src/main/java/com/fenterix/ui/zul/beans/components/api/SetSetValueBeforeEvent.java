package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of modification flag. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>ComboBox</dt>
 *     <dd>InvokerDropList</dd>
 * </dl>
 *
 */
public interface SetSetValueBeforeEvent extends ComponentCommand, HasUsing, RdfBean {
}
