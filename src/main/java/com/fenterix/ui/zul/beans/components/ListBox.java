package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Marker type: it adds nothing to AbstractListBox beyond the RdfBean link.
 */
public interface ListBox extends AbstractListBox, RdfBean {
// GENERATION GAP START: rdfBeanInterface

}
// GENERATION GAP END: rdfBeanInterface
