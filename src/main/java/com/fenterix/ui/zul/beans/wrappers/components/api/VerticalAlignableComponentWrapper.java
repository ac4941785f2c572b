/*
 * Subclasses VerticalAlignableComponentImpl and adds no behaviour of its own: each of its two
 * constructors forwards its bean space, and optionally an identity element, unchanged to the
 * matching superclass constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.VerticalAlignableComponentImpl;

public class VerticalAlignableComponentWrapper extends VerticalAlignableComponentImpl
{
    public VerticalAlignableComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public VerticalAlignableComponentWrapper(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
