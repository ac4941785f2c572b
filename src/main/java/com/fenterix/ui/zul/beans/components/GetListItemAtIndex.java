package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * <p>
 * Function which returns a listitem at a specific index.
 * </p>
 */
public interface GetListItemAtIndex 
    extends 
        HasUsing,
        ComponentBasedFunction,
        RdfBean {
}
