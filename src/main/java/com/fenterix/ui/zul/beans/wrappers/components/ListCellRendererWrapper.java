package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListCellRendererImpl;

/**
 * This class will wrap the WebtopBean ListCellRenderer and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListCellRendererWrapper extends ListCellRendererImpl
{
	/**
	 * Constructs a new ListCellRendererWrapper for the given identity in the given bean space.
	 */
	public ListCellRendererWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListCellRendererImpl stays
		// readable and modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListCellRendererWrapper in the given bean space.
	 */
	public ListCellRendererWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
