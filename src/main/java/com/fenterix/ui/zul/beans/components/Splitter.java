/*
 * Describes an openable component that listens for open and close events, is a Child, and takes
 * its collapse properties from SetCollapseSplitterUnion. It declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

public interface Splitter extends OpenComponent, ZulComponent, OpenCloseListener,	
			Child, SetCollapseSplitterUnion, RdfBean {

	}//interface
