/*
 * A panel spacing setter that uses a measure value and shares the spacing union's properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.HasMeasureUse;

public interface SetPanelSpacing extends
    HasMeasureUse, SetPanelSpacingTabBoxUnion, RdfBean
{
}
