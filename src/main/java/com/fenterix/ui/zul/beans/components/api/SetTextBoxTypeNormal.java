package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for setting of properties, in case of set class property, to deactivate password type input. <br>
 * This command has not an effect on a component that is not password type input editor box.
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Box</dt>
 *     <dd>Driver</dd>
 *     <dt>EditBox</dt>
 *     <dd>InvokerEditBox</dd>
 *     <dt>Timebox</dt>
 *     <dd>InvokerEditBox</dd>
 * </dl>
 *
 */
public interface SetTextBoxTypeNormal extends ComponentCommand, RdfBean {
}
