/*
 * Marker type that joins a component command, HasUsing and RdfBean, and declares no members of its
 * own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface AddValuesToSelection extends ComponentCommand, HasUsing, RdfBean 
{
} // end of interface AddValuesToSelection
