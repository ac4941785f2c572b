/*
 * Command bean type that takes every member of
 * AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion and declares nothing itself.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface AddOddRowSClass extends ComponentCommand, HasUsing, AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion, RdfBean
{
}
