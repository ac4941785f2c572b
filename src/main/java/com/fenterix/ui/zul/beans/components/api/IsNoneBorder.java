/*
 * Marker interface joining ComponentBasedCondition and RdfBean, with no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsNoneBorder extends ComponentBasedCondition, RdfBean {
    
}
