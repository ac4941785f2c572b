package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of horizontal space around a Component HTML layer. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Window</dt>
 *     <dd>InvokerEditBox</dd>
 * </dl>
 *
 */
public interface SetHspace extends ComponentCommand, HasUsing, RdfBean {
}
