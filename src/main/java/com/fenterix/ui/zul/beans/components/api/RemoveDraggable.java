package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Removes the draggable setting from a component.
 */
public interface RemoveDraggable extends ComponentCommand, HasUsing, RdfBean {
}
