/*
 * Subclasses ColumnIndexGetterImpl without adding behaviour; each constructor forwards the bean
 * space, and the identity element if given, unchanged to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetterImpl;

public class ColumnIndexGetterWrapper extends ColumnIndexGetterImpl {

	public ColumnIndexGetterWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public ColumnIndexGetterWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
