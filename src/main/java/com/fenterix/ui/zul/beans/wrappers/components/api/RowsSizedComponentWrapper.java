/*
 * Adds no behaviour to the rows-sized component bean. It only exposes the base bean's two
 * constructors, with or without an identity element.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.RowsSizedComponentImpl;

public class RowsSizedComponentWrapper extends RowsSizedComponentImpl {

    public RowsSizedComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public RowsSizedComponentWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
