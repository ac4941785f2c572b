/*
 * Combines the component-based condition and RDF bean contracts into one type that declares no
 * members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsEmptyStringEqualsNull extends ComponentBasedCondition, RdfBean {
}
