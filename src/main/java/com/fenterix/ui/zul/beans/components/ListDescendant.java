package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Marker for children placed inside list structures; it adds no members.
 */
public interface ListDescendant extends Child, RdfBean {
// GENERATION GAP START: rdfBeanInterface

}
// GENERATION GAP END: rdfBeanInterface
