/*
 * Declares left-position accessors that hold Measure values, together with string description
 * accessors. It extends RdfBean, and HtmlBasedComponent inherits it, so implementers of that
 * interface must provide both families.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HtmlBasedComponentSetLeftUnion extends RdfBean {

  
  /**
   * The left family follows the usual multi-valued pattern, with Measure as the value type.
   */
  public Collection<Measure> getLeft();

  public void addLeft(Measure pLeft);

  public void removeLeft(Measure pLeft);

  public void removeLeft();

  public void setLeft(Collection<Measure> pLeft);

  public void setLeft(Measure pLeft);
  
  public Measure getOneLeft();

  public boolean hasLeft();

  public boolean isLeftValid();
  
  public Collection<InvalidityReason> getLeftInvalidityReasons();
  

  /**
   * These methods have the same signatures as the description methods in the height and top
   * unions, so one implementation covers all three.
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
