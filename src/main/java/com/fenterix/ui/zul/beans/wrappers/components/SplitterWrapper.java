/*
 * Subclasses SplitterImpl without changing any behaviour, adding two constructors that forward a
 * bean space and optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SplitterImpl;

public class SplitterWrapper extends SplitterImpl
{
	public SplitterWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public SplitterWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
