/*
 * Subclasses TabPanelsImpl without changing any behaviour, adding two constructors that forward a
 * bean space and optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TabPanelsImpl;

public class TabPanelsWrapper extends TabPanelsImpl
{
	public TabPanelsWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public TabPanelsWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
