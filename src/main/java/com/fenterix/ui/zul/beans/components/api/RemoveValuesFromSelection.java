package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command that removes values from a selection.
 */
public interface RemoveValuesFromSelection extends ComponentCommand, HasUsing,
        RdfBean {
}
