package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface for the concept
 * {@code czc:GetShape}.
 *
 */
public interface GetShape
    extends
        ComponentBasedFunction,
        RdfBean
{
    
}
