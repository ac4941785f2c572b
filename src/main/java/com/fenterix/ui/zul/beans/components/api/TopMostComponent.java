package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Root interface for ZUL components
 * 
 */
public interface TopMostComponent extends Component, RdfBean {
}
