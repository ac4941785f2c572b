/*
 * Subclasses LabelImageComponentImpl, adding nothing but constructors that forward the bean space
 * and an optional identity element to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponentImpl;

public class LabelImageComponentWrapper extends LabelImageComponentImpl {

  public LabelImageComponentWrapper(RdfBeanSpace BeanSpace, Element Identity) {
    super(BeanSpace, Identity);
  }
 
  public LabelImageComponentWrapper(RdfBeanSpace BeanSpace) {
    super(BeanSpace);
  }
}
