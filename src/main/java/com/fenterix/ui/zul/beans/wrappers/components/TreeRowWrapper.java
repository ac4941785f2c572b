/*
 * Subclasses TreeRowImpl without adding behaviour, offering the same two constructors.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeRowImpl;

public class TreeRowWrapper extends TreeRowImpl {
	/**
	 * Forwards the bean space and identity unchanged to the superclass.
	 */
	public TreeRowWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Passes only the bean space and omits any identity element.
	 */
	public TreeRowWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
