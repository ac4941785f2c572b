package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListHeadImpl;

/**
 * This class will wrap the WebtopBean ListHead and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListHeadWrapper extends ListHeadImpl
{
	/**
	 * Constructs a new ListHeadWrapper for the given identity in the given bean space.
	 */
	public ListHeadWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListHeadImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListHeadWrapper in the given bean space.
	 */
	public ListHeadWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
