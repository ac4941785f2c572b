package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.EventDescriptionImpl;

/**
 * Adds nothing to EventDescriptionImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class EventDescriptionWrapper extends EventDescriptionImpl {

    /**
     * pIdentity reaches the superclass without any existence or uniqueness check here.
     */
    public EventDescriptionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Any identity handling is left wholly to the superclass.
     */
    public EventDescriptionWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
