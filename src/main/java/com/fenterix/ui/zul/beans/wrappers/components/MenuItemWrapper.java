package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.MenuItemImpl;

/**
 * This class will wrap the WebtopBean MenuItem and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class MenuItemWrapper extends MenuItemImpl
{
	/**
	 * Constructs a new MenuItemWrapper for the given identity in the given bean space.
	 */
	public MenuItemWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of MenuItemImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new MenuItemWrapper in the given bean space.
	 */
	public MenuItemWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
