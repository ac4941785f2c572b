package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A Function that retrieves the label of a Component.
 */
public interface GetLabel extends ComponentBasedFunction, RdfBean {

}
