package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListHeaderImpl;

/**
 * This class will wrap the WebtopBean ListHeader and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListHeaderWrapper extends ListHeaderImpl
{
	/**
	 * Constructs a new ListHeaderWrapper for the given identity in the given bean space.
	 */
	public ListHeaderWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListHeaderImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListHeaderWrapper in the given bean space.
	 */
	public ListHeaderWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
