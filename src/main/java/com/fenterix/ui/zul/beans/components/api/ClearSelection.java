package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Marker type for a component command; adds no methods.
 */
public interface ClearSelection extends ComponentCommand, RdfBean {
	/* Does not provide any method. */
}
