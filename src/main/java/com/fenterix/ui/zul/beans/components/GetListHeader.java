/*
 * Declares a bean type that is both a component-based function and an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetListHeader extends ComponentBasedFunction, RdfBean
{
}
