/*
 * Extends MaxlengthComponentImpl only with constructors, passing the bean space and an optional
 * identity element through to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponentImpl;

public class MaxlengthComponentWrapper extends MaxlengthComponentImpl {

  public MaxlengthComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public MaxlengthComponentWrapper(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
