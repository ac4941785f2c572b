/*
 * Subclasses TextBoxImpl and adds no behaviour: each constructor forwards its bean space, and
 * optionally an identity element, unchanged to the superclass.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.TextBoxImpl;

public class TextBoxWrapper extends TextBoxImpl
{
    public TextBoxWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public TextBoxWrapper(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
