/*
 * Marks an RDF bean as a component command, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Open
extends ComponentCommand, RdfBean {

}
