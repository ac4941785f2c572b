package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.SpacingComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.Collection;

/**
 * Bean interface of class Box. It adds pack, which may hold several alignment values at once: the
 * add, remove and set-collection methods reject null values, and getOnePack returns an arbitrary
 * value or null when none is set. It also adds the single-valued compressAsBox property, returned
 * as a Boolean so an unset value differs from false; check hasCompressAsBox first. Validity of
 * both properties is reported per value through the invalidity-reason collections.
 */
public abstract interface Box extends Container, ZulComponent, OrientableComponent, SpacingComponent, AlignableComponent, AnyGroupChild, RdfBean {
  
  /**
   * Gets property pack. 
   * @return property value collection.
   */
  public abstract Collection<AlignTypeEnum> getPack();

  /**
   * Adds an pack to property pack. 
   * @param pPack added property value to add.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void addPack(final AlignTypeEnum pPack);

  /**
   * Removes an pack from property pack. 
   * @param pPack property value to remove.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void removePack(final AlignTypeEnum pPack);

  /**
   * Removes all values of property pack. 
   */
  public abstract void removePack();

  /**
   * Sets all property values of pack, replacing possibly contained values. 
   * @param pPack collection of new property values.
   * @throws NullPointerException if the collection is {@code null} or contains at 
   *         least one element which is {@code null}.
   */
  public abstract void setPack(final Collection<AlignTypeEnum> pPack);

  /**
   * Sets an pack to property pack, replacing possibly contained values. 
   * @param pPack new property value.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void setPack(final AlignTypeEnum pPack);

  /**
   * Gets one arbitrary existing value of property pack. 
   * @return one of all available property values, {@code null} if no value exists.
   */
  public abstract AlignTypeEnum getOnePack();

  /**
   * Determines whether there is  value of property pack. 
   * @return {@code true} if non-{@code null} values exist, {@code false} otherwise.
   */
  public abstract boolean hasPack();

  /**
   * Determines whether all values of property pack are considered to be valid. 
   * @return validity state of the property.
   */
  public abstract boolean isPackValid();

  /**
   * Gets validity information for property pack. 
   * @return list of invalidity reasons where each list entry corresponds to the
   *         invalidity of an individual property value.
   */
  public abstract Collection<InvalidityReason> getPackInvalidityReasons();

  /**
   * Gets property compressAsBox.
   * 
   * @return property value.
   */
  public abstract Boolean getCompressAsBox();

  /**
   * Sets property compressAsBox.
   * 
   * @param pCompressAsBox
   *          new property value.
   */
  public abstract void setCompressAsBox(final Boolean pCompressAsBox);

  /**
   * Removes property compressAsBox and all of its corresponding values.
   */
  public abstract void removeCompressAsBox();

  /**
   * Determines whether property compressAsBox is set.
   * 
   * @return {@code true} is property is set, {@code false} otherwise.
   */
  public abstract boolean hasCompressAsBox();

  /**
   * Determines whether property compressAsBox is considered to be valid.
   * 
   * @return property validity state.
   */
  public abstract boolean isCompressAsBoxValid();

  /**
   * Gets validity information for property compressAsBox.
   * 
   * @return validity information.
   */
  public abstract Collection<InvalidityReason> getCompressAsBoxInvalidityReasons();
}
