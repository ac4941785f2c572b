/*
 * Concrete OpenComponentImpl with no added members. Both constructors pass the bean space, and an
 * identity element when one is given, straight to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.OpenComponentImpl;

public class OpenComponentWrapper extends OpenComponentImpl 
{
	public OpenComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public OpenComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
