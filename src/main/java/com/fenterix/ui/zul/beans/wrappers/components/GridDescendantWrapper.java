/*
 * Subclass of GridDescendantImpl that adds no behaviour; its two constructors pass the bean space,
 * with or without an identity Element, straight to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.GridDescendantImpl;

public class GridDescendantWrapper extends GridDescendantImpl {

	public GridDescendantWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public GridDescendantWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


}
