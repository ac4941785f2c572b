package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * RdfBean class for entity ClosePopup.
 * 
 */
public interface ClosePopup extends ComponentCommand, RdfBean {



}
