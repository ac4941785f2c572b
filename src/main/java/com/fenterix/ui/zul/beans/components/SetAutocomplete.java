/*
 * A component command with HasUsing members, declared as an RDF bean and adding nothing.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface SetAutocomplete extends ComponentCommand, HasUsing, RdfBean {
}
