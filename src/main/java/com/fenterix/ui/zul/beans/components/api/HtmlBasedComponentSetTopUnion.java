/*
 * Declares top-position accessors that hold Measure values, together with string description
 * accessors. It extends RdfBean and is one of the union interfaces that HtmlBasedComponent
 * inherits.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HtmlBasedComponentSetTopUnion extends RdfBean {

  
  /**
   * The top family follows the usual multi-valued pattern, with Measure as the value type.
   */
  public Collection<Measure> getTop();

  public void addTop(Measure pTop);

  public void removeTop(Measure pTop);

  public void removeTop();

  public void setTop(Collection<Measure> pTop);

  public void setTop(Measure pTop);
  
  public Measure getOneTop();

  public boolean hasTop();

  public boolean isTopValid();
  
  public Collection<InvalidityReason> getTopInvalidityReasons();
  

  /**
   * These description methods match the signatures in the left and height unions, so an
   * implementer defines them once.
   */
  public Collection<String> getDescription();

  public void addDescription(String pDescription);

  public void removeDescription(String pDescription);

  public void removeDescription();

  public void setDescription(Collection<String> pDescription);

  public void setDescription(String pDescription);
  
  public String getOneDescription();

  public boolean hasDescription();

  public boolean isDescriptionValid();
  
  public Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
