/*
 * Subclasses SortComponentImpl and adds no behaviour: each constructor forwards its bean space,
 * and optionally an identity element, unchanged to the matching superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SortComponentImpl;

public class SortComponentWrapper extends SortComponentImpl
{
    public SortComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public SortComponentWrapper(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
