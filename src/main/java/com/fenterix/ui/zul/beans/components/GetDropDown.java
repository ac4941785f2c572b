/*
 * Joins ComponentBasedFunction and RdfBean into one type, adding no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

@SuppressWarnings("all")
public interface GetDropDown extends ComponentBasedFunction, RdfBean
{

}
