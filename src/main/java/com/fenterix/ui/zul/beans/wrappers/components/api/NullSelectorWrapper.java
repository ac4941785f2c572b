/*
 * Concrete NullSelectorImpl with no overrides. Each constructor forwards its bean space, and the
 * identity element if present, to the superclass constructor with the same parameters.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.NullSelectorImpl;

public class NullSelectorWrapper extends NullSelectorImpl 
{
	public NullSelectorWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public NullSelectorWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
}
