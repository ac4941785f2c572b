/*
 * Declares a component-based function interface that is also an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetRows extends ComponentBasedFunction, RdfBean {}
