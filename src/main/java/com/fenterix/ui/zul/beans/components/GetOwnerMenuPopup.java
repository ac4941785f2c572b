package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * An individual of the ontology using the concept GetOwnerMenuPopup
 */
public interface GetOwnerMenuPopup
    extends
      ComponentBasedFunction, RdfBean
{
}
