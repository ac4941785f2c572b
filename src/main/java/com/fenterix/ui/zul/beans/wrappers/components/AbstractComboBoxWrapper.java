package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.AbstractComboBoxImpl;

/**
 * Adds nothing to AbstractComboBoxImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class AbstractComboBoxWrapper extends AbstractComboBoxImpl {

    public AbstractComboBoxWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public AbstractComboBoxWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
