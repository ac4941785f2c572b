/*
 * A component command exposed as an RDF bean, with no further members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Resize extends ComponentCommand, RdfBean {
}
