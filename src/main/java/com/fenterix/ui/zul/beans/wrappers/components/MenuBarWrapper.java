package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.MenuBarImpl;

/**
 * This class will wrap the WebtopBean MenuBar and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class MenuBarWrapper extends MenuBarImpl
{
	/**
	 * Constructs a new MenuBarWrapper for the given identity in the given bean space.
	 */
	public MenuBarWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of MenuBarImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new MenuBarWrapper in the given bean space.
	 */
	public MenuBarWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
