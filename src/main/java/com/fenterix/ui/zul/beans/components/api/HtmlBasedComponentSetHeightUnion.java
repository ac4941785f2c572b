/*
 * Declares height accessors that take and return Measure objects, together with string description
 * accessors. It extends RdfBean, so implementers are RDF beans, and HtmlBasedComponent inherits
 * both families from it.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HtmlBasedComponentSetHeightUnion extends RdfBean {

  
  /**
   * The height family follows the usual multi-valued pattern: get all, add, remove one or all,
   * set, getOne, has, and two validity checks.
   */
  public Collection<Measure> getHeight();

  public void addHeight(Measure pHeight);

  public void removeHeight(Measure pHeight);

  public void removeHeight();

  public void setHeight(Collection<Measure> pHeight);

  public void setHeight(Measure pHeight);
  
  public Measure getOneHeight();

  public boolean hasHeight();

  public boolean isHeightValid();
  
  public Collection<InvalidityReason> getHeightInvalidityReasons();
  

  /**
   * These description methods have the same signatures as those in the other union interfaces, so
   * one implementation satisfies all of them.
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
