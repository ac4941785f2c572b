package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Basic client interface with descriptor Spacing Component.
 */
 public interface SpacingComponent
   extends Component, SetSpacingSpacingComponentUnion, RdfBean 
 {
 
 } // End of SpacingComponent
