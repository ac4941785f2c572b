/*
 * Component command that declares no members and adds only the RdfBean contract.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Stop extends ComponentCommand, RdfBean {

	}
