/*
 * Subclasses TreeCellImpl without changing any behaviour, adding two constructors that forward a
 * bean space and optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeCellImpl;

public class TreeCellWrapper extends TreeCellImpl
{
	public TreeCellWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public TreeCellWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
