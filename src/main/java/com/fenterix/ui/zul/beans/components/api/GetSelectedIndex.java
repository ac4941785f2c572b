package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Define a function that allows to get the currently selected index of a
 * component.
 */
public interface GetSelectedIndex extends ComponentBasedFunction, RdfBean {
}
