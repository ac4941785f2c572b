package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * <p>
 * Java binding for RDF type az:getBottomCollapseMargin.
 * </p>
 * <p>
 * Direct super type is: ui:ComponentBasedFunction.
 * </p>
 */
public interface GetBottomCollapseMargin extends ComponentBasedFunction, RdfBean {}
