package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Java Bean GetRows interface
 *
 */
public interface GetRows
        extends ComponentBasedFunction, RdfBean {

    
}
