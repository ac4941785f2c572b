/*
 * Declares an empty interface that joins ComponentBasedFunction and RdfBean and adds no methods of
 * its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetMaxlength
    extends ComponentBasedFunction, RdfBean
{
}
