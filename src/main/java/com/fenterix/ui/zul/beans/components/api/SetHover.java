package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * <p>
 * In accordance with the definition in the OWL file a Java-Bean representing a
 * Set Hover can carry the following properties:
 * <ul>
 * <li>using - cardinality: 0..1, Type:
 * {@link Hover}</li>
 * </ul>
 * </p>
 */
public interface SetHover extends ComponentCommand, HasUsing, RdfBean {

}
