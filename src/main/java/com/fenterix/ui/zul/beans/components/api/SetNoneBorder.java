package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for setting none visible border. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>TabPanel</dt>
 *     <dd>InvokerButton</dd>
 * </dl>
 *
 */

public interface SetNoneBorder extends ComponentCommand, RdfBean {
}
