package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ModelDrivenComboBoxImpl;

/**
 * This class will wrap the WebtopBean ModelDrivenComboBox and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class ModelDrivenComboBoxWrapper extends ModelDrivenComboBoxImpl
{
	/**
	 * Constructs a new ModelDrivenComboBoxWrapper for the given identity in the given bean space.
	 */
	public ModelDrivenComboBoxWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// No attribute is overridden here, so every attribute of ModelDrivenComboBoxImpl stays
		// readable and modifiable through this wrapper exactly as in the superclass.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new ModelDrivenComboBoxWrapper in the given bean space.
	 */
	public ModelDrivenComboBoxWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


}
