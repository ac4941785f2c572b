/*
 * Joins Component and RdfBean into one type with no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface TemplateComponent extends Component, RdfBean {
	
}
