/*
 * Adds nothing to OddRowComponentImpl. The two constructors hand the bean space, and optionally an
 * identity element, directly to the superclass constructor with matching parameters.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.OddRowComponentImpl;

public class OddRowComponentWrapper extends OddRowComponentImpl 
{
	public OddRowComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public OddRowComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
