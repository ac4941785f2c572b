package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.CheckBoxImpl;

/**
 * Adds nothing to CheckBoxImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class CheckBoxWrapper extends CheckBoxImpl {

    public CheckBoxWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public CheckBoxWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
