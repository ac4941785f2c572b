/*
 * Declares a border layout bean type built only from four inherited interfaces.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.HtmlBasedComponent;

/**
 * No members are declared, so implementers fulfil only the inherited contracts.
 */
public abstract interface BorderLayout extends Container, HtmlBasedComponent, AnyGroupChild, RdfBean {
  
  // no members as all properties are inherited
  
}
