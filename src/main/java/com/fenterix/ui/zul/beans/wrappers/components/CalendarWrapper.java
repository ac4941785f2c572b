package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.CalendarImpl;

/**
 * Adds nothing to CalendarImpl yet; both constructors pass their arguments straight to the
 * superclass unchanged.
 */
public class CalendarWrapper extends CalendarImpl {

    public CalendarWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public CalendarWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

}
