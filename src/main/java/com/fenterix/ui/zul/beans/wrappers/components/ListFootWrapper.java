package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListFootImpl;

/**
 * This class will wrap the WebtopBean ListFoot and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListFootWrapper extends ListFootImpl
{
	/**
	 * Constructs a new ListFootWrapper for the given identity in the given bean space.
	 */
	public ListFootWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListFootImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListFootWrapper in the given bean space.
	 */
	public ListFootWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
