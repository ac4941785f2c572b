/*
 * Declares an RDF bean type that also acts as a component-based function.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetLinkedPanel
	extends ComponentBasedFunction, RdfBean
{
}
