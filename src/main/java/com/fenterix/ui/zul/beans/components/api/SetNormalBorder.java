package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for setting normal border. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>TabPanel</dt>
 *     <dd>InvokerButton</dd>
 * </dl>
 *
 */

public interface SetNormalBorder extends ComponentCommand, RdfBean {
}
