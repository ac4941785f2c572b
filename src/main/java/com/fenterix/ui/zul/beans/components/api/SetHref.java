package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for Component HTML layer location setting. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>A</dt>
 *     <dd>InvokerButton</dd>
 *     <dt>Hyperlink</dt>
 *     <dd>InvokerButton</dd>
 *     <dt>Window</dt>
 *     <dd>InvokerHyperlink</dd>
 *     <dt>LabeledDisplayBox</dt>
 *     <dd>InvokerHyperlink</dd>
 *     <dt>TableCell</dt>
 *     <dd>InvokerHyperlink</dd>
 *     <dt>TableRow</dt>
 *     <dd>InvokerHyperlink</dd>
 *     <dt>Tr</dt>
 *     <dd>InvokerButton</dd>
 * </dl>
 *
 */
public interface SetHref extends ComponentCommand, HasUsing, RdfBean {
}
