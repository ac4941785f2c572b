/*
 * Subclasses TreeCellRendererImpl without changing any behaviour, only adding two constructors
 * that forward a bean space and an optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeCellRendererImpl;

public class TreeCellRendererWrapper extends TreeCellRendererImpl
{
	public TreeCellRendererWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public TreeCellRendererWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
