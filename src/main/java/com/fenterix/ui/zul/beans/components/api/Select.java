/*
 * Marker type joining a component command with an RDF bean, declaring nothing else.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Select extends ComponentCommand, RdfBean
{
}
