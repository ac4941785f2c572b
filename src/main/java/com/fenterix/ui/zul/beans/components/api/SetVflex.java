package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting vertical flexibility of component. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>TextEdit</dt>
 *     <dd>InvokerEditBox</dd>
 * </dl>
 *
 */

public interface SetVflex extends ComponentCommand, HasUsing, RdfBean {
}
