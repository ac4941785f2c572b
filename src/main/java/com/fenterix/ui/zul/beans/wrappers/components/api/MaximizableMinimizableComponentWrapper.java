/*
 * Extends MaximizableMinimizableComponentImpl with constructors only, forwarding the bean space
 * and, when given, the identity element to the superclass unchanged.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.MaximizableMinimizableComponentImpl;

public class MaximizableMinimizableComponentWrapper extends MaximizableMinimizableComponentImpl {

  public MaximizableMinimizableComponentWrapper(RdfBeanSpace BeanSpace,
          Element Identity) {
    super(BeanSpace, Identity);
  }

  public MaximizableMinimizableComponentWrapper(RdfBeanSpace BeanSpace) {
    super(BeanSpace);
  }
}
