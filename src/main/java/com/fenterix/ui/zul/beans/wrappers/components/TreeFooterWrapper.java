/*
 * Subclasses TreeFooterImpl without adding behaviour, offering the same two constructors.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeFooterImpl;

public class TreeFooterWrapper extends TreeFooterImpl {
	/**
	 * Forwards the bean space and identity unchanged to the superclass.
	 */
	public TreeFooterWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Passes only the bean space and omits any identity element.
	 */
	public TreeFooterWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
