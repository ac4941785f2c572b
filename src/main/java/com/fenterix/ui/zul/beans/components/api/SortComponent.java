/*
 * Declares a single Boolean sort property on an RDF-backed component: get, set, remove, a presence
 * test, a validity check and the matching invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public abstract interface SortComponent
  extends Component, RdfBean
{
  public abstract Boolean getSort();
  
  public abstract void setSort(Boolean paramBoolean);
  
  public abstract void removeSort();
  
  public abstract boolean hasSort();
  
  public abstract boolean isSortValid();
  
  public abstract Collection<InvalidityReason> getSortInvalidityReasons();
}
