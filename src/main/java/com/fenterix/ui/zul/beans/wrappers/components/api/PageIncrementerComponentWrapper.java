/*
 * Subclasses PageIncrementerComponentImpl without any overrides. Its two constructors hand the
 * bean space, and optionally an identity element, unchanged to the matching superclass
 * constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PageIncrementerComponentImpl;

public class PageIncrementerComponentWrapper extends PageIncrementerComponentImpl 
{
	public PageIncrementerComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public PageIncrementerComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
