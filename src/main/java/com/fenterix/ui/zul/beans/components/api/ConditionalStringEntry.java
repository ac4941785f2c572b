/*
 * Extends ConditionalEntry with a single string value, declaring its getter, setter, remover,
 * presence test, validity check and invalidity-reason collector alongside the inherited condition.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public abstract interface ConditionalStringEntry
  extends ConditionalEntry, RdfBean
{
  public abstract String getStringValue();
  
  public abstract void setStringValue(String pStringValue);
  
  public abstract void removeStringValue();
  
  public abstract boolean hasStringValue();
  
  public abstract boolean isStringValueValid();
  
  public abstract Collection<InvalidityReason> getStringValueInvalidityReasons();
}
