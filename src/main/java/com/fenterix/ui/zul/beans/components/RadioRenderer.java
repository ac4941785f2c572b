/*
 * A radio that is also a template component, exposed as an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface RadioRenderer extends AbstractRadio, TemplateComponent, RdfBean {
}
