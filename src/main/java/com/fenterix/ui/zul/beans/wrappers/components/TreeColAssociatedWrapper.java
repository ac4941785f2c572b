/*
 * Subclasses TreeColAssociatedImpl with no extra behaviour, and keeps both of its constructor
 * signatures.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeColAssociatedImpl;

public class TreeColAssociatedWrapper extends TreeColAssociatedImpl {
	/**
	 * Hands both arguments unchanged to the superclass constructor.
	 */
	public TreeColAssociatedWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Variant that supplies no identity element and passes only the bean space.
	 */
	public TreeColAssociatedWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
