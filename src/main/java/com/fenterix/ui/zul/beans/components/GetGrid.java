/*
 * Combines ComponentBasedFunction and RdfBean into one bean type, adding no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetGrid extends ComponentBasedFunction, RdfBean {



}
