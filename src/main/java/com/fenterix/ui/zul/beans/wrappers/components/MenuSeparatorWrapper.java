package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.MenuSeparatorImpl;

/**
 * This class will wrap the WebtopBean MenuSeparator and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class MenuSeparatorWrapper extends MenuSeparatorImpl
{
	/**
	 * Constructs a new MenuSeparatorWrapper for the given identity in the given bean space.
	 */
	public MenuSeparatorWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of MenuSeparatorImpl stays readable
		// and modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new MenuSeparatorWrapper in the given bean space.
	 */
	public MenuSeparatorWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
