/*
 * Subclasses InputBoxImpl without changing behaviour, passing the bean space and, when given, the
 * identity Element straight to the matching superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.InputBoxImpl;

public class InputBoxWrapper extends InputBoxImpl {

	public InputBoxWrapper(final RdfBeanSpace pBeanSpace,
			final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public InputBoxWrapper(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
