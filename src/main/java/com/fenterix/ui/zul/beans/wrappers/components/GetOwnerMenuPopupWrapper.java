package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.GetOwnerMenuPopupImpl;

/**
 * Adds nothing to GetOwnerMenuPopupImpl yet; both constructors pass their arguments straight to
 * the superclass unchanged.
 */
public class GetOwnerMenuPopupWrapper extends GetOwnerMenuPopupImpl {

    /**
     * pIdentity reaches the superclass without any existence or uniqueness check being made here.
     */
    public GetOwnerMenuPopupWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Any identity handling is left wholly to the superclass.
     */
    public GetOwnerMenuPopupWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
