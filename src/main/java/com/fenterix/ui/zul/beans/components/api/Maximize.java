/*
 * Marks a component command that is also an RDF bean, with no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Maximize extends ComponentCommand, RdfBean {
}
