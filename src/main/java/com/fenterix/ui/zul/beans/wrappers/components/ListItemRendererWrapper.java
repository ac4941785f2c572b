package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListItemRendererImpl;

/**
 * This class will wrap the WebtopBean ListItemRenderer and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListItemRendererWrapper extends ListItemRendererImpl
{
	/**
	 * Constructs a new ListItemRendererWrapper for the given identity in the given bean space.
	 */
	public ListItemRendererWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListItemRendererImpl stays
		// readable and modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListItemRendererWrapper in the given bean space.
	 */
	public ListItemRendererWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
