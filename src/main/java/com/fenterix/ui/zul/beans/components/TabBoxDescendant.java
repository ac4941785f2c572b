/*
 * Describes a marker interface for Child components that belong under a tab box, used as a parent
 * interface by Tab.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface TabBoxDescendant extends Child, RdfBean {

	}
