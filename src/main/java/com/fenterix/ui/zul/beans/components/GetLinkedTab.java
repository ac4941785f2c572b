package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * This interface represents the OWL class "GetLinkedTab".
 */
public interface GetLinkedTab extends ComponentBasedFunction, RdfBean {

}
