/*
 * Adds no behavior to RadioGroupImpl; both constructors pass the bean space, and the identity
 * element where supplied, to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.RadioGroupImpl;

public class RadioGroupWrapper 
extends RadioGroupImpl 
{
	public RadioGroupWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) 
	{
		super(pBeanSpace, pIdentity);
	}

	public RadioGroupWrapper(RdfBeanSpace pBeanSpace) 
	{
		super(pBeanSpace);
	}
}
