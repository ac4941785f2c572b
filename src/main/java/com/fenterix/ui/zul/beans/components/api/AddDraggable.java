/*
 * Bean type that joins ComponentCommand, HasUsing and RdfBean and declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface AddDraggable extends ComponentCommand, HasUsing, RdfBean
{
}
