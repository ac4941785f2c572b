/*
 * Adds no behavior to ModelDrivenListBoxImpl; each constructor forwards its bean space, plus the
 * identity element in the two-argument form, unchanged to the matching superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ModelDrivenListBoxImpl;

public class ModelDrivenListBoxWrapper 
extends ModelDrivenListBoxImpl
{
	public ModelDrivenListBoxWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public ModelDrivenListBoxWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
}
