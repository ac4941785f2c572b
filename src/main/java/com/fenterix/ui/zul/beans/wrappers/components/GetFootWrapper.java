package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.GetFootImpl;

/**
 * Adds nothing to GetFootImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class GetFootWrapper extends GetFootImpl {

    /**
     * pIdentity reaches the superclass without any existence or uniqueness check here.
     */
    public GetFootWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Identity handling is left wholly to the superclass.
     */
    public GetFootWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
