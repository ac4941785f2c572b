/*
 * Adds no behavior to ProgressMeterImpl; both constructors forward the bean space, and the
 * identity element when given, straight to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ProgressMeterImpl;

public class ProgressMeterWrapper
extends ProgressMeterImpl
{
	public ProgressMeterWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public ProgressMeterWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
