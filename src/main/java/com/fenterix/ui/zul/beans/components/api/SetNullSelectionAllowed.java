package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for allow (true) or forbid (false) of an empty selection property. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>ComboBox</dt>
 *     <dd>InvokerDropList</dd>
 * </dl>
 *
 */
public interface SetNullSelectionAllowed extends ComponentCommand, HasUsing, RdfBean {
}
