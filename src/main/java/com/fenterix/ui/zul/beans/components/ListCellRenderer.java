package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ConditionalStyleComponent;

/**
 * A list cell that is also a template with conditional style; it adds no members of its own.
 */
public interface ListCellRenderer extends TemplateComponent, ConditionalStyleComponent, AbstractListCell, RdfBean {
// GENERATION GAP START: rdfBeanInterface

}
// GENERATION GAP END: rdfBeanInterface
