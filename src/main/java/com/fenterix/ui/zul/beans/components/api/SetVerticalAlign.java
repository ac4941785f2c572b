package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for setting of panel align position. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Panel</dt>
 *     <dd>InvokerButton</dd>
 * </dl>
 *
 */
public interface SetVerticalAlign extends HasAlignUse, RdfBean {
}
