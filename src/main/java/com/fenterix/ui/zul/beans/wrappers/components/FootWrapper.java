package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.FootImpl;

/**
 * Adds nothing to FootImpl yet; both constructors pass their arguments straight to the superclass
 * unchanged.
 */
public class FootWrapper extends FootImpl {

    /**
     * pIdentity reaches the superclass without any existence or uniqueness check here.
     */
    public FootWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Identity handling is left wholly to the superclass.
     */
    public FootWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
