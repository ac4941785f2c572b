/*
 * Subclass of IFrameImpl with no added behaviour; its constructors forward the bean space, with or
 * without an identity Element, to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.IFrameImpl;

public class IFrameWrapper extends IFrameImpl {

	public IFrameWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public IFrameWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


}
