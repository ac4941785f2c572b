/*
 * A separator component that can be oriented and spaced and can sit in any group. It adds one
 * optional bar property with get, set, remove, has and validity accessors.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.SpacingComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.Collection;

public interface Separator extends
    AnyGroupChild, ZulComponent, OrientableComponent, SpacingComponent, RdfBean
{

  /**
   * Bar is held as a Boolean object rather than a primitive, and has and remove test and clear it.
   */
  Boolean getBar();
  void setBar(Boolean bar);
  void removeBar();
  boolean hasBar();
  boolean isBarValid();
  Collection<InvalidityReason> getBarInvalidityReasons();

}
