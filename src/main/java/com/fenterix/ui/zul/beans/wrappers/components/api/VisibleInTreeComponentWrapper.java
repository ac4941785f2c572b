/*
 * Subclasses VisibleInTreeComponentImpl and adds no behaviour of its own: each of its constructors
 * forwards its bean space, and optionally an identity element, unchanged to the matching
 * superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.VisibleInTreeComponentImpl;

public class VisibleInTreeComponentWrapper extends VisibleInTreeComponentImpl
{
    public VisibleInTreeComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public VisibleInTreeComponentWrapper(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
