package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Marker type: it adds nothing to AbstractListCell beyond the RdfBean link.
 */
public interface ListCell extends AbstractListCell, RdfBean {
// GENERATION GAP START: rdfBeanInterface

}
// GENERATION GAP END: rdfBeanInterface
