/*
 * Subclasses TreeDescendantImpl with no extra behaviour, and keeps both of its constructor
 * signatures.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeDescendantImpl;

public class TreeDescendantWrapper extends TreeDescendantImpl {
	/**
	 * Forwards the bean space and identity element unchanged to the superclass.
	 */
	public TreeDescendantWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Passes only the bean space and omits an identity.
	 */
	public TreeDescendantWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
