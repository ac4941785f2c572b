package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the current value of a Component. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Datebox</dt>
 *     <dd>InvokerEditBox, InvokerTextbox, InvokerTimeBox</dd>
 *     <dt>Decimalbox</dt>
 *     <dd>InvokerEditBox, InvokerSpinner</dd>
 *     <dt>EditBox</dt>
 *     <dd>InvokerEditBox</dd>
 *     <dt>Html</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Intbox</dt>
 *     <dd>InvokerEditBox, InvokerIntBox, InvokerSpinner</dd>
 *     <dt>Label</dt>
 *     <dd>InvokerTextbox</dd>
 *     <dt>Longbox</dt>
 *     <dd>InvokerEditBox, InvokerSpinner</dd>
 *     <dt>Progressmeter</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Script</dt>
 *     <dd>InvokerEditBox</dd>
 *     <dt>Slider</dt>
 *     <dd>InvokerSlider</dd>
 *     <dt>Span</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Textbox</dt>
 *     <dd>InvokerTextbox</dd>
 *     <dt>Timebox</dt>
 *     <dd>InvokerEditBox, InvokerTextbox, InvokerTimeBox</dd>
 * </dl>
 *
 */

public interface SetValue extends ComponentCommand, HasUsing, RdfBean {
}
