package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command that removes entities from a selection.
 */
public interface RemoveEntitiesFromSelection extends ComponentCommand, HasUsing,
        RdfBean {
}
