package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of number of rows in a table cell. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>TableCell</dt>
 *     <dd>InvokerTable</dd>
 * </dl>
 *
 */
public interface SetRowspan extends ComponentCommand, HasUsing, RdfBean {
}
