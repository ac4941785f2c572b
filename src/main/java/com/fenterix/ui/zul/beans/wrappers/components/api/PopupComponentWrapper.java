/*
 * Concrete PopupComponentImpl with nothing overridden. The two constructors pass the bean space,
 * and an identity element when given, directly to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponentImpl;

public class PopupComponentWrapper extends PopupComponentImpl 
{
	public PopupComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public PopupComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
