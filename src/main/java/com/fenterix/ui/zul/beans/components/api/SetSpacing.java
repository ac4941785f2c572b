package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Command for setting of the spacing around the component.
 */

public interface SetSpacing extends HasMeasureUse , SetSpacingSpacingComponentUnion, RdfBean {
}
