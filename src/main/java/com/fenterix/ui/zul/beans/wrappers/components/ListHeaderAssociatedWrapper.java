package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListHeaderAssociatedImpl;

/**
 * This class will wrap the WebtopBean ListHeaderAssociated and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListHeaderAssociatedWrapper extends ListHeaderAssociatedImpl
{
	/**
	 * Constructs a new ListHeaderAssociatedWrapper for the given identity in the given bean space.
	 */
	public ListHeaderAssociatedWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListHeaderAssociatedImpl stays
		// readable and modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListHeaderAssociatedWrapper in the given bean space.
	 */
	public ListHeaderAssociatedWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
