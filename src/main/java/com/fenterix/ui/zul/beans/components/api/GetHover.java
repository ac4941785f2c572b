/*
 * Declares a bean type that is both a component-based function and an RDF bean, with no members of
 * its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetHover
    extends ComponentBasedFunction, RdfBean
{


}
