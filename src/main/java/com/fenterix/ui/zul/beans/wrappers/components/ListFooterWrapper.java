package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListFooterImpl;

/**
 * This class will wrap the WebtopBean ListFooter and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListFooterWrapper extends ListFooterImpl
{
	/**
	 * Constructs a new ListFooterWrapper for the given identity in the given bean space.
	 */
	public ListFooterWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListFooterImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListFooterWrapper in the given bean space.
	 */
	public ListFooterWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
