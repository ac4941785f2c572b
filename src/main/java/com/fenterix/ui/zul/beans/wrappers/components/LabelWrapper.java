package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.LabelImpl;

/**
 * This class will wrap the WebtopBean Label and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class LabelWrapper extends LabelImpl
{
	/**
	 * Constructs a new LabelWrapper for the given identity in the given bean space.
	 */
	public LabelWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of LabelImpl stays readable and
		// modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new LabelWrapper in the given bean space.
	 */
	public LabelWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
