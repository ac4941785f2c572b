/*
 * Adds no behavior to RowsImpl; both constructors forward the bean space, and the identity element
 * when given, to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.RowsImpl;

public class RowsWrapper
extends RowsImpl {
	public RowsWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public RowsWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
