package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the label. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Html</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Includer</dt>
 *     <dd>InvokerCalendar</dd>
 *     <dt>LabeledDisplayBox</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Slider</dt>
 *     <dd>InvokerSlider</dd>
 *     <dt>Span</dt>
 *     <dd>InvokerStaticText</dd>
 * </dl>
 *
 */
public interface SetLabel extends ComponentCommand, HasUsing, RdfBean {
}
