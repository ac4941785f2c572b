package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.GetSelectedTabImpl;

/**
 * Adds nothing to GetSelectedTabImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class GetSelectedTabWrapper extends GetSelectedTabImpl {

    /**
     * Null arguments pass through unchecked; the superclass alone decides how they are handled.
     */
    public GetSelectedTabWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Only pBeanSpace reaches the superclass here.
     */
    public GetSelectedTabWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
