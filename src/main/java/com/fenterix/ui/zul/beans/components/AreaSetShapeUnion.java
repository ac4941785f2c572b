package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Union interface for non-disjoint classes or invariant sets of classes/attributes. This interface
 * is supposed to serve as an aggregation for super types of a bean. If multiple classes/attributes
 * are in multiple super classes/super attributes, these super types are collected here to avoid
 * clashing, ambiguous methods. BuT: There is a small restriction that these super types must not
 * have properties in their own which could possibly evaluate to a property with the same name like
 * the invariant set has.
 */
public interface AreaSetShapeUnion extends RdfBean {

  /**
   * Gets property shape.
   * 
   * @return property value.
   */
  public abstract AreaShapeEnum getShape();

  /**
   * Sets property shape.
   * 
   * @param pShape
   *          new property value.
   */
  public abstract void setShape(final AreaShapeEnum pShape);

  /**
   * Removes property shape and all of its corresponding values.
   */
  public abstract void removeShape();

  /**
   * Determines whether property shape is set.
   * @return {@code true} is property is set, {@code false} otherwise.
   */
  public abstract boolean hasShape();

  /**
   * Determines whether property shape is considered to be valid. 
   * @return property validity state.
   */
  public abstract boolean isShapeValid();

  /**
   * Gets validity information for property shape.
   * @return validity information.
   */
  public abstract Collection<InvalidityReason> getShapeInvalidityReasons();

  /**
   * Gets property description.
   * 
   * @return property value collection.
   */
  public abstract Collection<String> getDescription();

  /**
   * Adds description to property description.
   * 
   * @param pDescription
   *          added property value to add.
   * @throws NullPointerException
   *           if the given value is {@code null}.
   */
  public abstract void addDescription(final String pDescription);

  /**
   * Removes description from property description.
   * 
   * @param pDescription
   *          property value to remove.
   * @throws NullPointerException
   *           if the given value is {@code null}.
   */
  public abstract void removeDescription(final String pDescription);

  /**
   * Removes all values of property description.
   */
  public abstract void removeDescription();

  /**
   * Sets all property values of description, replacing possibly contained values.
   * 
   * @param pDescription
   *          collection of new property values.
   * @throws NullPointerException
   *           if the collection is {@code null} or contains at least one element which is {@code null}.
   */
  public abstract void setDescription(final Collection<String> pDescription);

  /**
   * Sets description to property description, replacing possibly contained values.
   * 
   * @param pDescription
   *          new property value.
   * @throws NullPointerException
   *           if the given value is {@code null}.
   */
  public abstract void setDescription(final String pDescription);

  /**
   * Gets one arbitrary existing value of property description.
   * 
   * @return one of all available property values, {@code null} if no value exists.
   */
  public abstract String getOneDescription();

  /**
   * Determines whether there is a non-{@code null} value of property description.
   * @return {@code true} if non-{@code null} values exist, {@code false} otherwise.
   */
  public abstract boolean hasDescription();

  /**
   * Determines whether all values of property description are considered to be valid.
   * @return validity state of the property.
   */
  public abstract boolean isDescriptionValid();

  /**
   * Gets validity information for property description.
   * @return list of invalidity reasons where each list entry corresponds to the invalidity of an individual property value.
   */
  public abstract Collection<InvalidityReason> getDescriptionInvalidityReasons();
  

  
}
