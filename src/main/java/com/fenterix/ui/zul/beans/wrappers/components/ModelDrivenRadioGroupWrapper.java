/*
 * Adds no behavior to ModelDrivenRadioGroupImpl; the two constructors pass the bean space, and
 * optionally the identity element, to the matching superclass constructors without any further
 * work.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ModelDrivenRadioGroupImpl;

public class ModelDrivenRadioGroupWrapper
extends ModelDrivenRadioGroupImpl
{
	public ModelDrivenRadioGroupWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public ModelDrivenRadioGroupWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
