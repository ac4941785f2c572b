/*
 * Subclasses TableLayoutChildrenImpl without changing any behaviour, only adding two constructors
 * that forward a bean space and an optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TableLayoutChildrenImpl;

public class TableLayoutChildrenWrapper extends TableLayoutChildrenImpl
{
	public TableLayoutChildrenWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public TableLayoutChildrenWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
