/*
 * Describes a border-layout side component that is also a Child, and it declares no members of its
 * own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.BorderLayoutSideComponent;

public interface South extends Child, BorderLayoutSideComponent, RdfBean {

	}
