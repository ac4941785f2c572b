/*
 * Subclasses ToolBarImpl without changing any behaviour, adding two constructors that forward a
 * bean space and optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ToolBarImpl;

public class ToolBarWrapper extends ToolBarImpl
{
	public ToolBarWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public ToolBarWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
