/*
 * Subclasses WindowImpl without adding behaviour, offering the same two constructors.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.WindowImpl;

public class WindowWrapper extends WindowImpl {
	/**
	 * Forwards the bean space and identity unchanged to the superclass.
	 */
	public WindowWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Passes only the bean space, with no identity.
	 */
	public WindowWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
