/*
 * Declares an RdfBean view with two multi-valued properties, odd-row style classes and description
 * strings. Each property has the same accessor set: a collection getter, add and remove of a
 * single value, setters that take one value or a collection, a single-value getter, a presence
 * test, and a validity check paired with its invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Extends RdfBean, so implementations carry the RdfBean contract alongside these property
 * accessors.
 */
public interface AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion extends RdfBean 
{
   public Collection<StyleClass> getOddRowStyleClass();
   public void addOddRowStyleClass(StyleClass pValue);
   public void removeOddRowStyleClass(StyleClass pValue);
   public void removeOddRowStyleClass(); // removes all values
   public void setOddRowStyleClass(Collection<StyleClass> pValues);
   public void setOddRowStyleClass(StyleClass pValue);
   public StyleClass getOneOddRowStyleClass();
   public boolean hasOddRowStyleClass();
   public boolean isOddRowStyleClassValid();
   public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons();
   public Collection<String> getDescription();
   public void addDescription(String pValue);
   public void removeDescription(String pValue);
   public void removeDescription(); // removes all values
   public void setDescription(Collection<String> pValues);
   public void setDescription(String pValue);
   public String getOneDescription();
   public boolean hasDescription();
   public boolean isDescriptionValid();
   public Collection<InvalidityReason> getDescriptionInvalidityReasons();
} // end of interface AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion
