package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Represents a function that gets the z-index of a component.
 * 
 */
public interface GetZIndex
          extends ComponentBasedFunction,
                  RdfBean {
  
}
