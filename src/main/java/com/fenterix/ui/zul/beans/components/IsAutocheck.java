/*
 * Marks an auto-check condition that is also an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsAutocheck extends ComponentBasedCondition, RdfBean { }
