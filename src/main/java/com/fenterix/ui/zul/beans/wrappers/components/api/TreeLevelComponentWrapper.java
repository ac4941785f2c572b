/*
 * Subclasses TreeLevelComponentImpl and adds no behaviour of its own: each constructor forwards
 * its bean space, and optionally an identity element, unchanged to the matching superclass
 * constructor.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.TreeLevelComponentImpl;

public class TreeLevelComponentWrapper extends TreeLevelComponentImpl
{
    public TreeLevelComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public TreeLevelComponentWrapper(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
