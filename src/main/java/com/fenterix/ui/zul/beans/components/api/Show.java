package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command that put the component in top of its parent stack. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Popup</dt>
 *     <dd>InvokerMenuPopup</dd>
 *     <dt>Window</dt>
 *     <dd>InvokerButton</dd>
 * </dl>
 *
 */

public interface Show extends ComponentCommand, RdfBean {
}
