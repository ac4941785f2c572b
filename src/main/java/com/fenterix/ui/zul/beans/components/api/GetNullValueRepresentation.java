/*
 * Declares no members; combines ComponentBasedFunction and RdfBean into one bean type.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetNullValueRepresentation extends ComponentBasedFunction, RdfBean{
}
