package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the number of visible text lines of a text box. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Textbox</dt>
 *     <dd>InvokerTextbox</dd>
 * </dl>
 *
 */
public interface SetTextRows extends ComponentCommand, HasUsing, RdfBean {
}
