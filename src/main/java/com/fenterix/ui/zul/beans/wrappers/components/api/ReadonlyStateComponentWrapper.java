/*
 * Leaves ReadonlyStateComponentImpl unchanged. Its constructors take a bean space, with or without
 * an identity element, and forward them unchanged to the superclass constructor with the same
 * parameters.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ReadonlyStateComponentImpl;

public class ReadonlyStateComponentWrapper extends ReadonlyStateComponentImpl 
{
	public ReadonlyStateComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public ReadonlyStateComponentWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
