/*
 * Interface combining a component-based function with an RDF bean, declaring nothing itself.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetPageCount extends ComponentBasedFunction, RdfBean {

}
