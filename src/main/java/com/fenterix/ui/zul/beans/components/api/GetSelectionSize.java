/*
 * Joins ComponentBasedFunction and RdfBean into one type without adding members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetSelectionSize extends ComponentBasedFunction, RdfBean
{
}
