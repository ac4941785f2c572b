/*
 * Declares the single-valued condition property of an RDF bean: get, set, remove and presence
 * test, plus a boolean validity check and a collector of invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Condition;

import java.util.Collection;

public abstract interface ConditionalEntry
  extends RdfBean
{
  public abstract Condition getCondition();
  
  public abstract void setCondition(Condition pCondition);
  
  public abstract void removeCondition();
  
  public abstract boolean hasCondition();
  
  public abstract boolean isConditionValid();
  
  public abstract Collection<InvalidityReason> getConditionInvalidityReasons();
}
