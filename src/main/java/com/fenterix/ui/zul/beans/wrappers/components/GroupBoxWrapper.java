/*
 * Subclass of GroupBoxImpl with no added behaviour; its two constructors forward the bean space,
 * with or without an identity Element, to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.GroupBoxImpl;

public class GroupBoxWrapper extends GroupBoxImpl {

	public GroupBoxWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public GroupBoxWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


}
