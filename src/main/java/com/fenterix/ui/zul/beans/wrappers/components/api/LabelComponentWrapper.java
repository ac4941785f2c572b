/*
 * Subclasses LabelComponentImpl with constructors that pass the bean space and optional identity
 * straight to the superclass, changing no behaviour.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.LabelComponentImpl;

public class LabelComponentWrapper extends LabelComponentImpl {

  public LabelComponentWrapper(RdfBeanSpace BeanSpace, Element Identity) {
    super(BeanSpace, Identity);
  }
 
  public LabelComponentWrapper(RdfBeanSpace BeanSpace) {
    super(BeanSpace);
  }
}
