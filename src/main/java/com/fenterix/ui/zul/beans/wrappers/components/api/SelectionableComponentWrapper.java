/*
 * Adds no behaviour to the selectionable component bean and only exposes its two constructors,
 * with or without an identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SelectionableComponentImpl;

public class SelectionableComponentWrapper extends SelectionableComponentImpl {

    /**
     * Binds the bean to the given identity element.
     */
    public SelectionableComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SelectionableComponentWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
