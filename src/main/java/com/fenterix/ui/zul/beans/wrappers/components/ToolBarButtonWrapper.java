/*
 * Subclasses ToolBarButtonImpl without changing any behaviour, only adding two constructors that
 * forward a bean space and optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ToolBarButtonImpl;

public class ToolBarButtonWrapper extends ToolBarButtonImpl
{
	public ToolBarButtonWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public ToolBarButtonWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
