package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Removes the odd row html class name from a component.
 */
public interface RemoveOddRowSClass extends ComponentCommand, HasUsing,
        AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion, RdfBean {
}
