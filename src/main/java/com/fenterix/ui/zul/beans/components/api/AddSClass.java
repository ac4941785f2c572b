/*
 * Marks a component command that also has HasUsing and style-class accessors, and adds no members
 * of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface AddSClass extends ComponentCommand, HasUsing, AddSClassConditionalStyleClassEntryHtmlBasedComponentRemoveSClassUnion, RdfBean 
{
} // end of interface AddSClass
