package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/** command to close a component. */
public interface Close extends ComponentCommand, RdfBean {

}
