/*
 * Marks a bean as both a component-based function and an RDF bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetSelectedEntity extends ComponentBasedFunction, RdfBean{

}
