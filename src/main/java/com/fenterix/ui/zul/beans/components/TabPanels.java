/*
 * Declares tab panels as a tab-box descendant container and ZUL component, adding no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface TabPanels extends TabBoxDescendant, Container,  ZulComponent, RdfBean {
	
}
