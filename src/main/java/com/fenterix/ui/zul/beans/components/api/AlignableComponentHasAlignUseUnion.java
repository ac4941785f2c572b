/*
 * Declares an RdfBean view with two multi-valued properties, AlignTypeEnum values and description
 * strings. Each offers a collection getter, add and remove of a single value, setters for one
 * value or a collection, a single-value getter, a presence test, and validity reporting.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface AlignableComponentHasAlignUseUnion extends RdfBean 
{
   /**
    * Align values are limited to the fixed AlignTypeEnum constants, so these accessors cannot
    * introduce a new alignment.
    */
   public Collection<AlignTypeEnum> getAlign();
   public void addAlign(AlignTypeEnum pValue);
   public void removeAlign(AlignTypeEnum pValue);
   public void removeAlign(); // removes all values
   public void setAlign(Collection<AlignTypeEnum> pValues);
   public void setAlign(AlignTypeEnum pValue);
   public AlignTypeEnum getOneAlign();
   public boolean hasAlign();
   public boolean isAlignValid();
   public Collection<InvalidityReason> getAlignInvalidityReasons();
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
} // end of interface AlignableComponentHasAlignUseUnion
