/*
 * Subclasses SeparatorImpl without changing its behavior. Both constructors, with or without an
 * identity Element, pass their arguments straight to the parent.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SeparatorImpl;

public class SeparatorWrapper extends SeparatorImpl {
	public SeparatorWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SeparatorWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
