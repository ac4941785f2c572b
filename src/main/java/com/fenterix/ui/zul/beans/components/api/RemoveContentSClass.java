package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Removes a content html class name from a component.
 */
public interface RemoveContentSClass extends ComponentCommand, HasUsing,
        AddContentSClassContentStyleComponentRemoveContentSClassUnion,
        RdfBean {
}
