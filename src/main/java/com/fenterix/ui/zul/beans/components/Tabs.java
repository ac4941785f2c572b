/*
 * Declares tabs as an alignable container, ZUL component and tab-box descendant, adding no
 * members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface Tabs extends AlignableComponent, Container, ZulComponent, TabBoxDescendant, RdfBean {
	
}
