/*
 * Declares an RdfBean view with one multi-valued StyleClass property. It offers a collection
 * getter, add and remove of a single value, setters that take one value or a collection, a
 * single-value getter, a presence test, and a validity check with its invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface AddSClassConditionalStyleClassEntryHtmlBasedComponentRemoveSClassUnion extends RdfBean 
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
} // end of interface AddSClassConditionalStyleClassEntryHtmlBasedComponentRemoveSClassUnion
