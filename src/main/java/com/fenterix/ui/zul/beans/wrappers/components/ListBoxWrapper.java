package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListBoxImpl;

/**
 * This class will wrap the WebtopBean ListBox and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListBoxWrapper extends ListBoxImpl
{
	/**
	 * Constructs a new ListBoxWrapper for the given identity in the given bean space.
	 */
	public ListBoxWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListBoxImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListBoxWrapper in the given bean space.
	 */
	public ListBoxWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
