package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of tooltip text. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Button</dt>
 *     <dd>InvokerButton</dd>
 *     <dd>AbstractButton</dd>
 *     <dt>Calendar</dt>
 *     <dd>InvokerCalendar</dd>
 *     <dt>Html</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>Label</dt>
 *     <dd>InvokerStaticText</dd>
 *     <dt>LabeledDisplayBox</dt>
 *     <dd>InvokerHyperlink</dd>
 *     <dt>Script</dt>
 *     <dd>InvokerEditBox</dd>
 *     <dt>Textbox</dt>
 *     <dd>InvokerTextbox</dd>
 *     <dt>Treecell</dt>
 *     <dd>InvokerTree</dd>
 *     <dt>Treeitem</dt>
 *     <dd>InvokerTree</dd>
 *     <dt>Treerow</dt>
 *     <dd>InvokerTree</dd>
 *     <dt>Window</dt>
 *     <dd>InvokerButton</dd>
 *     <dd>InvokerHyperlink</dd>
 * </dl>
 *
 */

public interface SetTooltipText extends ComponentCommand, HasUsing, RdfBean {
}
