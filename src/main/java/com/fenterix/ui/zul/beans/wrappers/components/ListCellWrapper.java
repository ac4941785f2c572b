package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ListCellImpl;

/**
 * This class will wrap the WebtopBean ListCell and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ListCellWrapper extends ListCellImpl
{
	/**
	 * Constructs a new ListCellWrapper for the given identity in the given bean space.
	 */
	public ListCellWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ListCellImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ListCellWrapper in the given bean space.
	 */
	public ListCellWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
