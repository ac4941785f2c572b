package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * K_GET_FOOT(DIRECT) EXTENDABLE INTERFACE
 * RDF Bean for the 'K_GET_FOOT'(DIRECT) type.
 */
public interface GetFoot extends ComponentBasedFunction, RdfBean
{
}
