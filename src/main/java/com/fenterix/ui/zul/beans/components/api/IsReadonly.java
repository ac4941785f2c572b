/*
 * Declares an empty interface that joins the ComponentBasedCondition and RdfBean contracts and
 * adds no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsReadonly extends ComponentBasedCondition, RdfBean {
}
