package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of paging position property. <br>
 * Based on component type applied List of invokers is:
 * <dl>
 *     <dt>Paging</dt>
 *     <dd>InvokerDropList</dd>
 * </dl>
 *
 */
public interface SetPagingPosition extends ComponentCommand, HasUsing, FullPagingComponentSetPagingPositionUnion,
        RdfBean {
}
