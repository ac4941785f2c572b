package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of tree’s row count. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>ListBox</dt>
 *     <dd>InvokerListBox</dd>
 *     <dt>Tree</dt>
 *     <dd>InvokerTree</dd>
 * </dl>
 *
 */
public interface SetRows extends ComponentCommand, HasUsing, RdfBean {
}
