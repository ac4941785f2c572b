/*
 * Marker interface: a ComponentBasedCondition that is also an RdfBean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsClosable extends ComponentBasedCondition, RdfBean {
}
