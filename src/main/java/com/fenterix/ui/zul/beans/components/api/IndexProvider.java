/*
 * Marker interface joining the Component and RdfBean types without adding any members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IndexProvider
	extends Component,
			RdfBean
{
}
