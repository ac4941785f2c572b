/*
 * Subclasses TabsImpl without changing any behaviour, adding constructors that forward a bean
 * space and optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TabsImpl;

public class TabsWrapper extends TabsImpl
{
	public TabsWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public TabsWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
