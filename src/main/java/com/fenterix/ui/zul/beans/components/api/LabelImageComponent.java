package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A component combining a hover behaviour, a label and an image property.
 */
public interface LabelImageComponent
        extends
        HoverComponent,
        LabelComponent,
        ZulComponent,
        ImagePropertyComponent,
        RdfBean {
}
