/*
 * A row that also carries a value, declared as an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;

public interface Row extends AbstractRow, ValueComponent, RdfBean {
}
