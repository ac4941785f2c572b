package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * <p>
 * In accordance with the definition in the OWL file a Java-Bean representing a
 * Set Horizontal Orientation.
 * </p>
 */
public interface SetHorizontalOrientation extends ComponentCommand, RdfBean {
}
