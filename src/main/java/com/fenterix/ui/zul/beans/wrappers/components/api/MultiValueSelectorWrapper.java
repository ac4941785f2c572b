/*
 * Exposes MultiValueSelectorImpl as a concrete type without changing any behaviour. Both
 * constructors forward the bean space, and an identity when given, to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.MultiValueSelectorImpl;

public class MultiValueSelectorWrapper extends MultiValueSelectorImpl 
{
	public MultiValueSelectorWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public MultiValueSelectorWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
