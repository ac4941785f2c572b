package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.MenuImpl;

/**
 * This class will wrap the WebtopBean Menu and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class MenuWrapper extends MenuImpl
{
	/**
	 * Constructs a new MenuWrapper for the given identity in the given bean space.
	 */
	public MenuWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of MenuImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new MenuWrapper in the given bean space.
	 */
	public MenuWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
