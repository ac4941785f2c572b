package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ModelComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Beans interface of class {@code Bandinfo}. This interface extends the interface list
 * which provide access to the properties of the bean. Please have a look into
 * the properties of the extended interfaces for further details. 
 */

public interface Bandinfo 
    extends Container, ZulComponent, Child, ModelComponent, RdfBean {

  /**
   * Gets property overview. 
   * @return property value collection.
   */
  public abstract Collection<Boolean> getOverview();

  /**
   * Adds an overview to property overview. 
   * @param pOverview added property value to add.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void addOverview(final Boolean pOverview);

  /**
   * Removes an overview from property overview. 
   * @param pOverview property value to remove.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void removeOverview(final Boolean pOverview);

  /**
   * Removes all values of property overview. 
   */
  public abstract void removeOverview();

  /**
   * Sets all property values of overview, replacing possibly contained values. 
   * @param pOverview collection of new property values.
   * @throws NullPointerException if the collection is {@code null} or contains at 
   *         least one element which is {@code null}.
   */
  public abstract void setOverview(final Collection<Boolean> pOverview);

  /**
   * Sets an overview to property overview, replacing possibly contained values. 
   * @param pOverview new property value.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void setOverview(final Boolean pOverview);

  /**
   * Gets one arbitrary existing value of property overview. 
   * @return one of all available property values, {@code null} if no value exists.
   */
  public abstract Boolean getOneOverview();

  /**
   * Determines whether there is  value of property overview. 
   * @return {@code true} if non-{@code null} values exist, {@code false} otherwise.
   */
  public abstract boolean hasOverview();

  /**
   * Determines whether all values of property overview are considered to be valid. 
   * @return validity state of the property.
   */
  public abstract boolean isOverviewValid();

  /**
   * Gets validity information for property overview. 
   * @return list of invalidity reasons where each list entry corresponds to the
   *         invalidity of an individual property value.
   */
  public abstract Collection<InvalidityReason> getOverviewInvalidityReasons();

  /**
   * Gets property intervalUnit. 
   * @return property value collection.
   */
  public abstract Collection<IntervalUnitEnum> getIntervalUnit();

  /**
   * Adds an intervalUnit to property intervalUnit. 
   * @param pIntervalUnit added property value to add.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void addIntervalUnit(final IntervalUnitEnum pIntervalUnit);

  /**
   * Removes an intervalUnit from property intervalUnit. 
   * @param pIntervalUnit property value to remove.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void removeIntervalUnit(final IntervalUnitEnum pIntervalUnit);

  /**
   * Removes all values of property intervalUnit. 
   */
  public abstract void removeIntervalUnit();

  /**
   * Sets all property values of intervalUnit, replacing possibly contained values. 
   * @param pIntervalUnit collection of new property values.
   * @throws NullPointerException if the collection is {@code null} or contains at 
   *         least one element which is {@code null}.
   */
  public abstract void setIntervalUnit(final Collection<IntervalUnitEnum> pIntervalUnit);

  /**
   * Sets an intervalUnit to property intervalUnit, replacing possibly contained values. 
   * @param pIntervalUnit new property value.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void setIntervalUnit(final IntervalUnitEnum pIntervalUnit);

  /**
   * Gets one arbitrary existing value of property intervalUnit. 
   * @return one of all available property values, {@code null} if no value exists.
   */
  public abstract IntervalUnitEnum getOneIntervalUnit();

  /**
   * Determines whether there is  value of property intervalUnit. 
   * @return {@code true} if non-{@code null} values exist, {@code false} otherwise.
   */
  public abstract boolean hasIntervalUnit();

  /**
   * Determines whether all values of property intervalUnit are considered to be valid. 
   * @return validity state of the property.
   */
  public abstract boolean isIntervalUnitValid();

  /**
   * Gets validity information for property intervalUnit. 
   * @return list of invalidity reasons where each list entry corresponds to the
   *         invalidity of an individual property value.
   */
  public abstract Collection<InvalidityReason> getIntervalUnitInvalidityReasons();

  /**
   * Gets property bubbleVisible. 
   * @return property value collection.
   */
  public abstract Collection<Boolean> getBubbleVisible();

  /**
   * Adds an bubbleVisible to property bubbleVisible. 
   * @param pBubbleVisible added property value to add.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void addBubbleVisible(final Boolean pBubbleVisible);

  /**
   * Removes an bubbleVisible from property bubbleVisible. 
   * @param pBubbleVisible property value to remove.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void removeBubbleVisible(final Boolean pBubbleVisible);

  /**
   * Removes all values of property bubbleVisible. 
   */
  public abstract void removeBubbleVisible();

  /**
   * Sets all property values of bubbleVisible, replacing possibly contained values. 
   * @param pBubbleVisible collection of new property values.
   * @throws NullPointerException if the collection is {@code null} or contains at 
   *         least one element which is {@code null}.
   */
  public abstract void setBubbleVisible(final Collection<Boolean> pBubbleVisible);

  /**
   * Sets an bubbleVisible to property bubbleVisible, replacing possibly contained values. 
   * @param pBubbleVisible new property value.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void setBubbleVisible(final Boolean pBubbleVisible);

  /**
   * Gets one arbitrary existing value of property bubbleVisible. 
   * @return one of all available property values, {@code null} if no value exists.
   */
  public abstract Boolean getOneBubbleVisible();

  /**
   * Determines whether there is  value of property bubbleVisible. 
   * @return {@code true} if non-{@code null} values exist, {@code false} otherwise.
   */
  public abstract boolean hasBubbleVisible();

  /**
   * Determines whether all values of property bubbleVisible are considered to be valid. 
   * @return validity state of the property.
   */
  public abstract boolean isBubbleVisibleValid();

  /**
   * Gets validity information for property bubbleVisible. 
   * @return list of invalidity reasons where each list entry corresponds to the
   *         invalidity of an individual property value.
   */
  public abstract Collection<InvalidityReason> getBubbleVisibleInvalidityReasons();

  /**
   * Gets property bandDate. 
   * @return property value collection.
   */
  public abstract Collection<ContentHolder> getBandDate();

  /**
   * Adds an bandDate to property bandDate. 
   * @param pBandDate added property value to add.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void addBandDate(final ContentHolder pBandDate);

  /**
   * Removes an bandDate from property bandDate. 
   * @param pBandDate property value to remove.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void removeBandDate(final ContentHolder pBandDate);

  /**
   * Removes all values of property bandDate. 
   */
  public abstract void removeBandDate();

  /**
   * Sets all property values of bandDate, replacing possibly contained values. 
   * @param pBandDate collection of new property values.
   * @throws NullPointerException if the collection is {@code null} or contains at 
   *         least one element which is {@code null}.
   */
  public abstract void setBandDate(final Collection<ContentHolder> pBandDate);

  /**
   * Sets an bandDate to property bandDate, replacing possibly contained values. 
   * @param pBandDate new property value.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void setBandDate(final ContentHolder pBandDate);

  /**
   * Gets one arbitrary existing value of property bandDate. 
   * @return one of all available property values, {@code null} if no value exists.
   */
  public abstract ContentHolder getOneBandDate();

  /**
   * Determines whether there is  value of property bandDate. 
   * @return {@code true} if non-{@code null} values exist, {@code false} otherwise.
   */
  public abstract boolean hasBandDate();

  /**
   * Determines whether all values of property bandDate are considered to be valid. 
   * @return validity state of the property.
   */
  public abstract boolean isBandDateValid();

  /**
   * Gets validity information for property bandDate. 
   * @return list of invalidity reasons where each list entry corresponds to the
   *         invalidity of an individual property value.
   */
  public abstract Collection<InvalidityReason> getBandDateInvalidityReasons();

  /**
   * Gets property intervalPixels. 
   * @return property value collection.
   */
  public abstract Collection<Integer> getIntervalPixels();

  /**
   * Adds an intervalPixels to property intervalPixels. 
   * @param pIntervalPixels added property value to add.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void addIntervalPixels(final Integer pIntervalPixels);

  /**
   * Removes an intervalPixels from property intervalPixels. 
   * @param pIntervalPixels property value to remove.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void removeIntervalPixels(final Integer pIntervalPixels);

  /**
   * Removes all values of property intervalPixels. 
   */
  public abstract void removeIntervalPixels();

  /**
   * Sets all property values of intervalPixels, replacing possibly contained values. 
   * @param pIntervalPixels collection of new property values.
   * @throws NullPointerException if the collection is {@code null} or contains at 
   *         least one element which is {@code null}.
   */
  public abstract void setIntervalPixels(final Collection<Integer> pIntervalPixels);

  /**
   * Sets an intervalPixels to property intervalPixels, replacing possibly contained values. 
   * @param pIntervalPixels new property value.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void setIntervalPixels(final Integer pIntervalPixels);

  /**
   * Gets one arbitrary existing value of property intervalPixels. 
   * @return one of all available property values, {@code null} if no value exists.
   */
  public abstract Integer getOneIntervalPixels();

  /**
   * Determines whether there is  value of property intervalPixels. 
   * @return {@code true} if non-{@code null} values exist, {@code false} otherwise.
   */
  public abstract boolean hasIntervalPixels();

  /**
   * Determines whether all values of property intervalPixels are considered to be valid. 
   * @return validity state of the property.
   */
  public abstract boolean isIntervalPixelsValid();

  /**
   * Gets validity information for property intervalPixels. 
   * @return list of invalidity reasons where each list entry corresponds to the
   *         invalidity of an individual property value.
   */
  public abstract Collection<InvalidityReason> getIntervalPixelsInvalidityReasons();

  /**
   * Gets property syncWith. 
   * @return property value collection.
   */
  public abstract Collection<Bandinfo> getSyncWith();

  /**
   * Adds an syncWith to property syncWith. 
   * @param pSyncWith added property value to add.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void addSyncWith(final Bandinfo pSyncWith);

  /**
   * Removes an syncWith from property syncWith. 
   * @param pSyncWith property value to remove.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void removeSyncWith(final Bandinfo pSyncWith);

  /**
   * Removes all values of property syncWith. 
   */
  public abstract void removeSyncWith();

  /**
   * Sets all property values of syncWith, replacing possibly contained values. 
   * @param pSyncWith collection of new property values.
   * @throws NullPointerException if the collection is {@code null} or contains at 
   *         least one element which is {@code null}.
   */
  public abstract void setSyncWith(final Collection<Bandinfo> pSyncWith);

  /**
   * Sets an syncWith to property syncWith, replacing possibly contained values. 
   * @param pSyncWith new property value.
   * @throws NullPointerException if the given value is {@code null}.
   */
  public abstract void setSyncWith(final Bandinfo pSyncWith);

  /**
   * Gets one arbitrary existing value of property syncWith. 
   * @return one of all available property values, {@code null} if no value exists.
   */
  public abstract Bandinfo getOneSyncWith();

  /**
   * Determines whether there is  value of property syncWith. 
   * @return {@code true} if non-{@code null} values exist, {@code false} otherwise.
   */
  public abstract boolean hasSyncWith();

  /**
   * Determines whether all values of property syncWith are considered to be valid. 
   * @return validity state of the property.
   */
  public abstract boolean isSyncWithValid();

  /**
   * Gets validity information for property syncWith. 
   * @return list of invalidity reasons where each list entry corresponds to the
   *         invalidity of an individual property value.
   */
  public abstract Collection<InvalidityReason> getSyncWithInvalidityReasons();

}
