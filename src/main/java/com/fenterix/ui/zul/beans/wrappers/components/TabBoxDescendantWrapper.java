/*
 * Subclasses TabBoxDescendantImpl without changing any behaviour, only adding two constructors
 * that forward a bean space and an optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TabBoxDescendantImpl;

public class TabBoxDescendantWrapper extends TabBoxDescendantImpl
{
	public TabBoxDescendantWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public TabBoxDescendantWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
