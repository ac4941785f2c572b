package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * RDF bean interface for the {@code GetSlidingText} function.
 * 
 */
public interface GetSlidingText extends ComponentBasedFunction, RdfBean {

}
