package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Condition applied to a 'Tabscroll' component.
 */
public interface IsTabscroll extends ComponentBasedCondition, RdfBean {
}
