/*
 * Adds no behaviour to the selected-index component bean and only exposes its two constructors,
 * with or without an identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SelectedIndexComponentImpl;

public class SelectedIndexComponentWrapper extends SelectedIndexComponentImpl {

    /**
     * Binds the bean to the given identity element in the bean space.
     */
    public SelectedIndexComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SelectedIndexComponentWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
