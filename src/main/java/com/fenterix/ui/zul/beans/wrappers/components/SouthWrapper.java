/*
 * Subclasses SouthImpl without changing any behaviour, adding constructors that forward a bean
 * space and optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SouthImpl;

public class SouthWrapper extends SouthImpl
{
	public SouthWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public SouthWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
