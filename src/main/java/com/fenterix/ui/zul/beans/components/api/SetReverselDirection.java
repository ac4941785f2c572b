package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for setting reversed flowing direction. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Box</dt>
 *     <dd>Driver</dd>
 * </dl>
 *
 */

public interface SetReverselDirection extends ComponentCommand, RdfBean {
}
