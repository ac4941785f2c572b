/*
 * Concrete OrientableComponentImpl that adds nothing. Both constructors pass their bean space, and
 * an identity element when given, directly to the superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.OrientableComponentImpl;

public class OrientableComponentWrapper extends OrientableComponentImpl 
{
	public OrientableComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public OrientableComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
