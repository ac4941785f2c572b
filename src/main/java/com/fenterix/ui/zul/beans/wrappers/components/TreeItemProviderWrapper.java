/*
 * Subclasses TreeItemProviderImpl with no extra behaviour, and keeps both of its constructor
 * signatures.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeItemProviderImpl;

public class TreeItemProviderWrapper extends TreeItemProviderImpl {
	/**
	 * Hands both arguments unchanged to the superclass constructor.
	 */
	public TreeItemProviderWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Variant that supplies no identity element and passes only the bean space.
	 */
	public TreeItemProviderWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
