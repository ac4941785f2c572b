/*
 * Subclass of GridImpl that adds nothing; both constructors hand the bean space, and optionally an
 * identity Element, directly to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.GridImpl;

public class GridWrapper extends GridImpl {

	public GridWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public GridWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


}
