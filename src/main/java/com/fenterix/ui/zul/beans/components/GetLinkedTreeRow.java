package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Bean interface for GetLinkedTreeRow.
 */
public interface GetLinkedTreeRow
    extends ComponentBasedFunction, RdfBean
    {

}
