/*
 * Subclasses TreeImpl without adding behaviour, offering the same two constructors.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeImpl;

public class TreeWrapper extends TreeImpl {
	/**
	 * Forwards the bean space and identity unchanged to the superclass.
	 */
	public TreeWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Passes only the bean space, with no identity.
	 */
	public TreeWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
