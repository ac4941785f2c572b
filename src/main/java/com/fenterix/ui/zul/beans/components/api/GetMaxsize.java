package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * <p>RDF-bean-interface.</p>
 */
public interface GetMaxsize extends ComponentBasedFunction, RdfBean { }
