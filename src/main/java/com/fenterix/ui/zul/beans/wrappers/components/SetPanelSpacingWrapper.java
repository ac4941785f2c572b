package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SetPanelSpacingImpl;

/**
 * Adds nothing to SetPanelSpacingImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class SetPanelSpacingWrapper extends SetPanelSpacingImpl {

    /**
     * Null arguments pass through unchecked; the superclass alone decides how they are handled.
     */
    public SetPanelSpacingWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Only pBeanSpace reaches the superclass here.
     */
    public SetPanelSpacingWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
