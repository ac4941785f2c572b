package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * This bean represents an azc:GetSpan in PtB.
 */
public interface GetSpan extends ComponentBasedFunction,RdfBean {

}
