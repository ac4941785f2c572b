/*
 * Subclass of HtmlImpl that adds nothing; both constructors pass the bean space, and optionally an
 * identity Element, straight to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.HtmlImpl;

public class HtmlWrapper extends HtmlImpl {

	public HtmlWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public HtmlWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


}
