/*
 * Declares no members; it only combines Component and RdfBean into one type.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface VisibleInTreeComponent extends Component, RdfBean{
	
}
