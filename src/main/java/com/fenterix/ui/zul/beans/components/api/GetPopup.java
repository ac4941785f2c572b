/*
 * Combines component-based function, popup union and RdfBean contracts, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetPopup 
	extends ComponentBasedFunction,
		GetPopupSetPopupUnion,
		RdfBean  {
	
}
