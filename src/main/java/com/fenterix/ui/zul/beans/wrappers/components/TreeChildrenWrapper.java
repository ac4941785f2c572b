/*
 * Subclasses TreeChildrenImpl without adding any behaviour, and exposes the same two constructor
 * shapes.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeChildrenImpl;

public class TreeChildrenWrapper extends TreeChildrenImpl {
	/**
	 * Forwards the bean space and identity element unchanged to the superclass constructor.
	 */
	public TreeChildrenWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Forwards only the bean space, so no identity element is supplied.
	 */
	public TreeChildrenWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
