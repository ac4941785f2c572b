/*
 * Adds no behaviour to ModelComponentImpl. Its two constructors pass the bean space, and an
 * identity element when one is given, directly to the superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ModelComponentImpl;

public class ModelComponentWrapper extends ModelComponentImpl 
{
	public ModelComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public ModelComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
