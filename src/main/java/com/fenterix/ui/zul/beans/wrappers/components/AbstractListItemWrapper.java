package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.AbstractListItemImpl;

/**
 * Adds nothing to AbstractListItemImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class AbstractListItemWrapper extends AbstractListItemImpl {

    public AbstractListItemWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public AbstractListItemWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
