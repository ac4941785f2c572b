/*
 * Combines the component-command and RDF-bean contracts; adds no methods of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface SelectAll extends ComponentCommand, RdfBean
{
}
