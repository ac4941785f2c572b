/*
 * Declares an RdfBean view with two multi-valued properties, StyleClass values and description
 * strings. Each has the same accessor set: a collection getter, add and remove of a single value,
 * setters for one value or a collection, a single-value getter, a presence test, and validity
 * reporting.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface AddSClassHtmlBasedComponentRemoveSClassUnion extends RdfBean 
{
   public Collection<StyleClass> getStyleClass();
   public void addStyleClass(StyleClass pValue);
   public void removeStyleClass(StyleClass pValue);
   public void removeStyleClass(); // removes all values
   public void setStyleClass(Collection<StyleClass> pValues);
   public void setStyleClass(StyleClass pValue);
   public StyleClass getOneStyleClass();
   public boolean hasStyleClass();
   public boolean isStyleClassValid();
   public Collection<InvalidityReason> getStyleClassInvalidityReasons();
   /**
    * The description accessors mirror the style-class group one for one, with String in place of
    * StyleClass.
    */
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
} // end of interface AddSClassHtmlBasedComponentRemoveSClassUnion
