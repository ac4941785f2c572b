package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Bean interface of class CaptionContainer; it only marks a container.
 */
public abstract interface CaptionContainer extends Container, RdfBean {
  
  // no members as all properties are inherited
  
}
