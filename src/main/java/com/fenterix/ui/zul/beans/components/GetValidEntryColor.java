package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * RdfBean interface for the getValidEntryColor function.
 */
public interface GetValidEntryColor extends ComponentBasedFunction, RdfBean {

}
