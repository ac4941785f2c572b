/*
 * Declares no members of its own and only combines the component-based-function and RDF bean
 * contracts.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetDefaultActionOnShow extends ComponentBasedFunction, RdfBean {
             
}
