package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ComboItemRendererImpl;

/**
 * Adds nothing to ComboItemRendererImpl yet; both constructors pass their arguments straight to
 * the superclass unchanged.
 */
public class ComboItemRendererWrapper extends ComboItemRendererImpl {

    /**
     * Nothing is validated here; a null bean space or identity is handed to the superclass as
     * given.
     */
    public ComboItemRendererWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes no identity, so any identity handling is left to the superclass.
     */
    public ComboItemRendererWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
