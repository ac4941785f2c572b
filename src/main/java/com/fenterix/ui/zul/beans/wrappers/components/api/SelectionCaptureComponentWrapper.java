/*
 * Adds no behaviour to the selection-capture component bean and only exposes the base bean's
 * constructors, with or without an identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SelectionCaptureComponentImpl;

public class SelectionCaptureComponentWrapper extends SelectionCaptureComponentImpl {

    /**
     * Binds the new bean to an existing identity element.
     */
    public SelectionCaptureComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SelectionCaptureComponentWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
