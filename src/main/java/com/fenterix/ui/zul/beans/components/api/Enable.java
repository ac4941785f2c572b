/*
 * Marker interface joining ComponentCommand and RdfBean without adding members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Enable
	extends	ComponentCommand,
			RdfBean
{
	
	
	
}
