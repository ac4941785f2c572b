/*
 * Subclasses MinSizeComponentImpl with constructors alone, handing the bean space and optional
 * identity element directly to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.MinSizeComponentImpl;

public class MinSizeComponentWrapper extends MinSizeComponentImpl {

  public MinSizeComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public MinSizeComponentWrapper(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
