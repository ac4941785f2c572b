/*
 * Subclass of ImageImpl with no added behaviour; both constructors forward the bean space, and
 * optionally an identity Element, to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ImageImpl;

public class ImageWrapper extends ImageImpl {

	public ImageWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public ImageWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


}
