package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Component based condition telling whether a <code>Component</code> is open.
 */


public interface IsOpen extends ComponentBasedCondition, RdfBean {
}
