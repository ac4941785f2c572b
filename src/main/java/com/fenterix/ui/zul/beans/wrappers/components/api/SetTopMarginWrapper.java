/*
 * Subclass of SetTopMarginImpl that adds no fields or overrides, so all of its behaviour is
 * inherited.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTopMarginImpl;

public class SetTopMarginWrapper extends SetTopMarginImpl {

    public SetTopMarginWrapper(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * This variant takes no identity element and leaves that case entirely to the superclass
     * constructor.
     */
    public SetTopMarginWrapper(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
