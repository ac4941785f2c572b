/*
 * Bodyless bean type whose members all come from Child, BorderLayoutSideComponent and RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.BorderLayoutSideComponent;

public interface East
		extends Child, BorderLayoutSideComponent,
		RdfBean {
}
