package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.MenuPopupImpl;

/**
 * This class will wrap the WebtopBean MenuPopup and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class MenuPopupWrapper extends MenuPopupImpl
{
	/**
	 * Constructs a new MenuPopupWrapper for the given identity in the given bean space.
	 */
	public MenuPopupWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of MenuPopupImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new MenuPopupWrapper in the given bean space.
	 */
	public MenuPopupWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
