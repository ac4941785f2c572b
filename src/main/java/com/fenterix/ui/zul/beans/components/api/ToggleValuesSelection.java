package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Component command that toggles the selection of values.
 *
 */
public interface ToggleValuesSelection extends ComponentCommand, HasUsing, RdfBean
{
}
