/*
 * Types a component command that also has HasUsing as an RDF bean; it declares no members of its
 * own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface ToggleListItemsSelection
	
   extends  ComponentCommand,

            HasUsing,

            RdfBean {
 }
