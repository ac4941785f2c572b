package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SetTabScrollImpl;

/**
 * Adds nothing to SetTabScrollImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class SetTabScrollWrapper extends SetTabScrollImpl {

    /**
     * Neither argument is checked here; null checks, if any, belong to SetTabScrollImpl.
     */
    public SetTabScrollWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * No identity is passed, so SetTabScrollImpl alone decides the resulting identity.
     */
    public SetTabScrollWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
