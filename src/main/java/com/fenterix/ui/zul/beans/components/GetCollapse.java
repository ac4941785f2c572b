/*
 * Declares no members of its own and only joins the ComponentBasedFunction and RdfBean contracts.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetCollapse
    extends
        ComponentBasedFunction,
        RdfBean {

}
