package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

/**
 * Bean interface of class AuxHead; all properties are inherited.
 */
public abstract interface AuxHead extends Child, Container, ZulComponent, RdfBean {
  
  // no members as all properties are inherited
  
}
