/*
 * Subclasses MultipleSelectionComponentImpl without overriding anything. Its constructors take a
 * bean space, with or without an identity element, and hand them unchanged to the corresponding
 * superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.MultipleSelectionComponentImpl;

public class MultipleSelectionComponentWrapper extends MultipleSelectionComponentImpl 
{
	public MultipleSelectionComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public MultipleSelectionComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
