/*
 * Leaves every inherited member of NullRepresentableComponentImpl as it is. The two constructors
 * pass the bean space, and an identity element when supplied, unchanged to the superclass
 * constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.NullRepresentableComponentImpl;

public class NullRepresentableComponentWrapper extends NullRepresentableComponentImpl 
{
	public NullRepresentableComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public NullRepresentableComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
