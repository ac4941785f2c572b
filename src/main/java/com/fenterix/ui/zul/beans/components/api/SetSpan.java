package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of number of columns a component spans. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Box</dt>
 *     <dd>Driver</dd>
 *     <dt>div</dt>
 *     <dd>Driver, InvokerButton</dd>
 *     <dt>TableCell</dt>
 *     <dd>Driver</dd>
 * </dl>
 *
 */

public interface SetSpan extends ComponentCommand, HasUsing, RdfBean {
}
