/*
 * Extends GetLabelImpl with constructors only, leaving every inherited behaviour unchanged.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.GetLabelImpl;

public class GetLabelWrapper extends GetLabelImpl {

    public GetLabelWrapper(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes just the bean space to the superclass, supplying no identity element.
     */
    public GetLabelWrapper(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
