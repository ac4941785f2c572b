/*
 * Component command that is also an RDF bean and carries the HasUsing contract, declaring nothing
 * more.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface SelectEntities extends ComponentCommand, HasUsing, RdfBean
{
}
