/*
 * Declares a bean type that combines ComponentBasedFunction and RdfBean and adds no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetStyle extends ComponentBasedFunction, RdfBean
  {
    
  }
