package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Used to get the location of a component in a Region
 */
public interface GetRegionPosition extends ComponentBasedFunction, RdfBean {



}
