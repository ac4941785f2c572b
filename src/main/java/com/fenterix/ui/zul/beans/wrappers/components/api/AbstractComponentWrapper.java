/*
 * Subclasses AbstractComponentImpl with no extra behaviour, and keeps both of its constructor
 * signatures.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.AbstractComponentImpl;

public class AbstractComponentWrapper extends AbstractComponentImpl {
	/**
	 * Hands both arguments unchanged to the superclass constructor.
	 */
	public AbstractComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Variant that supplies no identity element and passes only the bean space.
	 */
	public AbstractComponentWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
