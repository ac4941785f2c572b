package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Component based condition checking for a normal border.
 */
public interface IsNormalBorder extends ComponentBasedCondition, RdfBean {}
