/*
 * Adds only the two constructors to ItemCountProviderImpl, forwarding the bean space and an
 * optional identity element unchanged.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ItemCountProviderImpl;

public class ItemCountProviderWrapper extends ItemCountProviderImpl {
  
  public ItemCountProviderWrapper(RdfBeanSpace BeanSpace, Element Identity) {
    super(BeanSpace, Identity);
  }
 
  public ItemCountProviderWrapper(RdfBeanSpace BeanSpace) {
    super(BeanSpace);
  }
}
