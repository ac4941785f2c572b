package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the tab index. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Html</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>LabeledDisplayBox</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Label</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Script</dt>
 *     <dd>InvokerEditBox</dd>
 *     <dt>Window</dt>
 *     <dd>InvokerSpinner</dd>
 * </dl>
 *
 */

public interface SetTabindex extends ComponentCommand, HasUsing, RdfBean {
}
