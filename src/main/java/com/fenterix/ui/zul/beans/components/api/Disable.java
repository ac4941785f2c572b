package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/*
 * Java bean for OWL class "Disable".
 */
public interface Disable
	extends ComponentCommand,
		    RdfBean {

	/*
	 * This component has no properties of its own
	 */
		
	/*
	 * This component inherits the methods from RdfBean 
	 */
}
