package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of URI location of a file containing the background image. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Window</dt>
 *     <dd>InvokerHyperlink</dd>
 * </dl>
 *
 */
public interface SetImage extends ComponentCommand, HasUsing, RdfBean {
}
