package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for defining a Table header as sortable. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Table header</dt>
 *     <dd>InvokerTable</dd>
 * </dl>
 *
 */
public interface SetSort extends ComponentCommand, HasUsing, RdfBean {
}
