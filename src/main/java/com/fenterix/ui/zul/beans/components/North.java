/*
 * Combines Child and BorderLayoutSideComponent without declaring members of its own.
 */
package com.fenterix.ui.zul.beans.components;

public interface North
	extends com.fenterix.pfui.beans.ui.Child, com.fenterix.ui.zul.beans.components.api.BorderLayoutSideComponent, com.fenterix.sw.tools.r2b.RdfBean 
	 {




 }
