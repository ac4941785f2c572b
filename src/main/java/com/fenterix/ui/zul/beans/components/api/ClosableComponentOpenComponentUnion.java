/*
 * Declares the name, userDefinedProperty and description members that ClosableComponent and
 * OpenComponent share, so code can handle either kind through one RdfBean type. Each property
 * comes with the same group of getters, adders, removers, setters, a presence test and two
 * validity methods; closable, which ClosableComponentImpl also implements, is not among them.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/** datatype equal to the union of com.fenterix.ui.zul.beans.components.api.ClosableComponent and com.fenterix.ui.zul.beans.components.api.OpenComponent. */
public interface ClosableComponentOpenComponentUnion extends RdfBean {
  // property : name
  public Collection<String> getName();

  public void addName(String pName);

  public void removeName(String pName);

  public void removeName();

  /**
   * In ClosableComponentImpl both set variants first remove every stored value, while add only
   * appends.
   */
  public void setName(Collection<String> pName);

  public void setName(String pName);

  public String getOneName();

  public boolean hasName();

  /**
   * In ClosableComponentImpl this returns true when there are no values and false at the first
   * value that is not a valid xsd:string literal.
   */
  public boolean isNameValid();

  public Collection<InvalidityReason> getNameInvalidityReasons();

  // property : userDefinedProperty
  public Collection<UserDefinedProperty> getUserDefinedProperty();

  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);

  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);

  public void removeUserDefinedProperty();

  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty);

  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);

  public UserDefinedProperty getOneUserDefinedProperty();

  public boolean hasUserDefinedProperty();

  public boolean isUserDefinedPropertyValid();

  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons();

  // property : description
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
