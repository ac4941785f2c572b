package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * autohide component behavior.
 *
 */
public interface IsAutohide
  extends
  ComponentBasedCondition,
  RdfBean
{

}
