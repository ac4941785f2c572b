package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for setting vertical orientation. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Separator</dt>
 *     <dd>Driver</dd>
 * </dl>
 *
 */

public interface SetVerticalOrientation extends ComponentCommand, RdfBean {
}
