/*
 * Subclasses ConditionalStringListImpl without adding behaviour; its only constructor needs an
 * ElementContainer identity and passes it with the bean space to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ConditionalStringListImpl;

public class ConditionalStringListWrapper extends ConditionalStringListImpl {

	public ConditionalStringListWrapper(RdfBeanSpace pBeanSpace,
			ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}
}
