/*
 * Describes a tab box container that can be oriented, listens for selection changes, and takes
 * panel-spacing properties from SetPanelSpacingTabBoxUnion. It adds a tabscroll property which,
 * unlike the multi-valued properties elsewhere, holds a single Boolean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.SelectionChangeListener;

import java.util.Collection;

public interface TabBox extends Container, ZulComponent, AnyGroupChild, OrientableComponent, 
			SelectionChangeListener, SetPanelSpacingTabBoxUnion, RdfBean {
		
	/**
	 * Because the value is a boxed Boolean, the getter can return null as well as true or false,
	 * and hasTabscroll is the separate presence check.
	 */
	Boolean getTabscroll();
	
	void setTabscroll(Boolean value);
	
	void removeTabscroll();
	
	boolean hasTabscroll();
	
	boolean isTabscrollValid();
	
	Collection<InvalidityReason> getTabscrollInvalidityReasons();

	}//interface
