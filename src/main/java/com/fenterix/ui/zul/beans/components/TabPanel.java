/*
 * Declares a tab panel as a container that is also a ZUL component, an index provider, a tab-box
 * descendant and selectable, with no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.IndexProvider;
import com.fenterix.ui.zul.beans.components.api.SelectionableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface TabPanel extends  Container,  ZulComponent, IndexProvider, TabBoxDescendant, SelectionableComponent, RdfBean {
	
}
