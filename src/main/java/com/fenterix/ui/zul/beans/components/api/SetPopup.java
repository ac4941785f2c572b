package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command that associates a context menu (of the popup type) with the window. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Window</dt>
 *     <dd>InvokerMenu</dd>
 *     <dd>InvokerMenuPopup</dd>
 * </dl>
 *
 */

public interface SetPopup extends ComponentCommand, HasUsing, GetPopupSetPopupUnion, RdfBean {
}
