/*
 * Subclass of ImageMapImpl that adds nothing; its two constructors pass the bean space, with or
 * without an identity Element, directly to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ImageMapImpl;

public class ImageMapWrapper extends ImageMapImpl {

	public ImageMapWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public ImageMapWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


}
