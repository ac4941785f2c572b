package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Minimizes a component
 */
public interface Minimize extends ComponentCommand, RdfBean {
	
}
