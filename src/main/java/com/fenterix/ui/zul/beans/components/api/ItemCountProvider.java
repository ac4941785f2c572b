package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A mixin interface for UI components that provide the number of items.
 */
public interface ItemCountProvider
extends Component, RdfBean
{
}
