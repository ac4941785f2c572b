package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

// @formatter:off

/**
* A condition that checks if a Component instance is scrollable.
*/
public interface IsScrollable
    extends ComponentBasedCondition,
            RdfBean {
}
