package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for allow user to edit the content. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Button</dt>
 *     <dd>InvokerButton</dd>
 *     <dd>AbstractButton</dd>
 *     <dd>Window</dd>
 *     <dd>Switch</dd>
 * </dl>
 *
 */
public interface SetInplace extends ComponentCommand, HasUsing, RdfBean {
}
