package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.GetScrollingImpl;

/**
 * Adds nothing to GetScrollingImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class GetScrollingWrapper extends GetScrollingImpl {

    /**
     * pIdentity reaches the superclass without any existence or uniqueness check here.
     */
    public GetScrollingWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Any identity handling is left wholly to the superclass.
     */
    public GetScrollingWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
