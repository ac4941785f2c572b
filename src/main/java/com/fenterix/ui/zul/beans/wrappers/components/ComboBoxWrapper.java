package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ComboBoxImpl;

/**
 * Adds nothing to ComboBoxImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class ComboBoxWrapper extends ComboBoxImpl {

    /**
     * Nothing is validated here; null arguments are handed to the superclass as given.
     */
    public ComboBoxWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes no identity, so any identity handling is left to the superclass.
     */
    public ComboBoxWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
