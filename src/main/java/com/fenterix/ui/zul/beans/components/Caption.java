/*
 * Declares a caption bean type with no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;

/**
 * Extends both Child and Container, so a caption is accepted wherever either type is expected.
 */
public abstract interface Caption extends Child, Container, LabelImageComponent, RdfBean {
  
  // no members as all properties are inherited
  
}
