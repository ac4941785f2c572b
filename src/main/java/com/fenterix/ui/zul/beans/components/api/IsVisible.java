/*
 * Marks a component-based condition that is also handled as an RDF bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsVisible
    extends ComponentBasedCondition,
        RdfBean
{
}
