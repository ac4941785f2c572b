package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListItemImpl;

/**
 * This class will wrap the WebtopBean ListItem and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListItemWrapper extends ListItemImpl
{
	/**
	 * Constructs a new ListItemWrapper for the given identity in the given bean space.
	 */
	public ListItemWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListItemImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListItemWrapper in the given bean space.
	 */
	public ListItemWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
