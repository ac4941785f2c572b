package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Marker type joining Component and RdfBean; it declares nothing of its own.
 */
public interface VisibleItemCounter extends
        Component,
        RdfBean
{
    //  This interface has no definitions
}
