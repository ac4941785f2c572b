package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AbstractComponent;
import com.fenterix.ui.zul.beans.components.api.TooltipTextComponent;

import java.util.Collection;

/**
 * Bean interface of class Area. It adds a single-valued coords property held as a plain String, so
 * no format is enforced here; shape and description come from AreaSetShapeUnion, which avoids
 * clashing accessors.
 */
public interface Area
    extends AbstractComponent, Child, TooltipTextComponent, AreaSetShapeUnion, RdfBean {

  /**
   * Gets property coords.
   * 
   * @return property value.
   */
  public abstract String getCoords();

  /**
   * Sets property coords.
   * 
   * @param pCoords
   *          new property value.
   */
  public abstract void setCoords(final String pCoords);

  /**
   * Removes property coords and all of its corresponding values.
   */
  public abstract void removeCoords();

  /**
   * Determines whether property coords is set.
   * 
   * @return {@code true} is property is set, {@code false} otherwise.
   */
  public abstract boolean hasCoords();

  /**
   * Determines whether property coords is considered to be valid.
   * 
   * @return property validity state.
   */
  public abstract boolean isCoordsValid();

  /**
   * Gets validity information for property coords.
   * 
   * @return validity information.
   */
  public abstract Collection<InvalidityReason> getCoordsInvalidityReasons();


}
