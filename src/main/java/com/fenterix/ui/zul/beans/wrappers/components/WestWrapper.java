/*
 * Subclasses WestImpl without adding behaviour, offering the same two constructors.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.WestImpl;

public class WestWrapper extends WestImpl {
	/**
	 * Forwards the bean space and identity unchanged to the superclass.
	 */
	public WestWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Passes only the bean space, with no identity.
	 */
	public WestWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
