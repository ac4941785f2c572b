/*
 * Subclasses TreeChildrenContainerImpl without changing any behaviour, only adding two
 * constructors that forward a bean space and, optionally, an identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeChildrenContainerImpl;

public class TreeChildrenContainerWrapper extends TreeChildrenContainerImpl
{
	public TreeChildrenContainerWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public TreeChildrenContainerWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
