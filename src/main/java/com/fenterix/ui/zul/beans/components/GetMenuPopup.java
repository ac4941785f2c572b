package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * <p>
 * Function which returns a menupopup.
 * </p>
 */
public interface GetMenuPopup 
    extends 
        ComponentBasedFunction, 
        RdfBean {
}
