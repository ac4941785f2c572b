/*
 * Adds no members to PagingComponentImpl. Each constructor forwards the bean space, and the
 * identity element if there is one, to the superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PagingComponentImpl;

public class PagingComponentWrapper extends PagingComponentImpl 
{
	public PagingComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public PagingComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
