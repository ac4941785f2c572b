package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SetItemDescriptionImpl;

/**
 * Adds nothing to SetItemDescriptionImpl yet; both constructors pass their arguments straight to
 * the superclass unchanged.
 */
public class SetItemDescriptionWrapper extends SetItemDescriptionImpl {

    /**
     * Null arguments pass through unchecked; the superclass alone decides how they are handled.
     */
    public SetItemDescriptionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Only pBeanSpace reaches the superclass here.
     */
    public SetItemDescriptionWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
