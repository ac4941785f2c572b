/*
 * Adds no behavior to RowImpl; both constructors pass the bean space, and the identity element
 * when given, to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.RowImpl;

public class RowWrapper
extends RowImpl 
{
	public RowWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public RowWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);		
	}
}
