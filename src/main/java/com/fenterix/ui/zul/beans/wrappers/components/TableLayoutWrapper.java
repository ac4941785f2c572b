/*
 * Subclasses TableLayoutImpl without changing any behaviour, only adding two constructors that
 * forward a bean space and optional identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TableLayoutImpl;

public class TableLayoutWrapper extends TableLayoutImpl
{
	public TableLayoutWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public TableLayoutWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
