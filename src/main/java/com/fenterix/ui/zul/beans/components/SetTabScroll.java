/*
 * Component command with no members of its own, combining the HasUsing contract with RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface SetTabScroll extends ComponentCommand, HasUsing, RdfBean {

	}
