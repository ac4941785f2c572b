package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.AbstractGridImpl;

/**
 * Adds nothing to AbstractGridImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class AbstractGridWrapper extends AbstractGridImpl {

    public AbstractGridWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public AbstractGridWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
