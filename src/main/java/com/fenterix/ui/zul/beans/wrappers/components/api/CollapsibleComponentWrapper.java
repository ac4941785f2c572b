/*
 * Subclasses CollapsibleComponentImpl without adding behaviour; each constructor forwards the bean
 * space, and the identity element if one is given, unchanged to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.CollapsibleComponentImpl;

public class CollapsibleComponentWrapper extends CollapsibleComponentImpl {

	public CollapsibleComponentWrapper(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public CollapsibleComponentWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
