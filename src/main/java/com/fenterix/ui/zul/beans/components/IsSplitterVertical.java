/*
 * Declares a marker interface that combines ComponentBasedCondition and RdfBean without adding
 * members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsSplitterVertical extends ComponentBasedCondition, RdfBean {
   
}
