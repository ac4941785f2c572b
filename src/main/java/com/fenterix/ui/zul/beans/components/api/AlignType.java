package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Marker type for alignment values; AlignTypeEnum holds the fixed individuals.
 */
public interface AlignType extends RdfBean 
{
} // end of interface AlignType
