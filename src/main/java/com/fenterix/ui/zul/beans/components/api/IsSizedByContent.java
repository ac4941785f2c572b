/*
 * Declares an empty interface that joins the ComponentBasedCondition and RdfBean contracts.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Adds no members, so implementers need only satisfy both parent interfaces.
 */
public interface IsSizedByContent extends ComponentBasedCondition, RdfBean {
}
