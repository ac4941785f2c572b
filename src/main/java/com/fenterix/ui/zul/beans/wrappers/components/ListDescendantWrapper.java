package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListDescendantImpl;

/**
 * This class will wrap the WebtopBean ListDescendant and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListDescendantWrapper extends ListDescendantImpl
{
	/**
	 * Constructs a new ListDescendantWrapper for the given identity in the given bean space.
	 */
	public ListDescendantWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListDescendantImpl stays readable
		// and modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListDescendantWrapper in the given bean space.
	 */
	public ListDescendantWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
