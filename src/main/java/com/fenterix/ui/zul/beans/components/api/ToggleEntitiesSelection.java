package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Component command that toggles the selection of elements.
 *
 */
public interface ToggleEntitiesSelection extends ComponentCommand, HasUsing, RdfBean
{
}
