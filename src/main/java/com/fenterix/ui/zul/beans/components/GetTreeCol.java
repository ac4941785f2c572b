/*
 * Declares no members; it only combines the component-based function and RDF bean types.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetTreeCol extends ComponentBasedFunction, RdfBean
{

}
