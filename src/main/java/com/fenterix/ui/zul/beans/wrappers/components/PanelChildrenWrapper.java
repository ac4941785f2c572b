/*
 * Adds no behavior to PanelChildrenImpl; the constructors pass the bean space, and the identity
 * element where one is supplied, unchanged to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.PanelChildrenImpl;

public class PanelChildrenWrapper
extends PanelChildrenImpl
{
	public PanelChildrenWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public PanelChildrenWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
