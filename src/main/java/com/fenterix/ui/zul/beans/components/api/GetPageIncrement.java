package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Captured by bean GetPageIncrement
 */
public interface GetPageIncrement extends ComponentBasedFunction, RdfBean {

      // no property defined for this type of bean

      // no function defined for this type of bean

}
