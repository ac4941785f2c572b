/*
 * Concrete MultiEntitySelectorImpl with nothing added. Both constructors forward the bean space,
 * and optionally an identity element, unchanged to the matching superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.MultiEntitySelectorImpl;

public class MultiEntitySelectorWrapper extends MultiEntitySelectorImpl 
{
	public MultiEntitySelectorWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public MultiEntitySelectorWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
