package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;
import com.fenterix.ui.zul.beans.components.api.VerticalAlignableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.Collection;

/**
 * Bean interface of class AbstractRow. Besides the inherited properties it adds a single-valued
 * wrap property whose getter returns a Boolean, so an unset wrap reads differently from an
 * explicit false; use hasWrap to tell them apart.
 */
public abstract interface AbstractRow extends AlignableComponent, Container, ZulComponent, VerticalAlignableComponent, GridDescendant, RdfBean {
  
  /**
   * Gets property wrap.
   * 
   * @return property value.
   */
  public abstract Boolean getWrap();
  
  /**
   * Sets property wrap.
   * 
   * @param pWrap new property value.
   */
  public abstract void setWrap(final Boolean pWrap);
  
  /**
   * Removes property wrap and all of its corresponding values.
   */
  public abstract void removeWrap();
  
  /**
   * Determines whether property wrap is set.
   * @return {@code true} is property is set, {@code false} otherwise.
   */
  public abstract boolean hasWrap();
  
  /**
   * Determines whether property wrap is considered to be valid. 
   * @return property validity state.
   */
  public abstract boolean isWrapValid();
  
  /**
   * Gets validity information for property wrap.
   * @return validity information.
   */
  public abstract Collection<InvalidityReason> getWrapInvalidityReasons();
  
}
