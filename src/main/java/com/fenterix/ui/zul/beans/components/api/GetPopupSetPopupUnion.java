package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * A super class for GetPopup and SetPopup.
 * This allows to set or get popup with a component, filtered also by its type.
 */
public interface GetPopupSetPopupUnion extends RdfBean {






  /******** Label ********/


  /**
   * Returns the name of the returned popup
   * @return name
   */
  public String getLabel();

  /**
   * Sets the name of the returned popup
   * @param pParam name
   */
  public void setLabel(String pParam);

  /**
   * Removes the name of the returned popup
   */
  public void removeLabel();

  /**
   * Returns true if label has valid value
   * @return valid
   */
  public boolean hasLabel();

  /**
   * Returns true if label is valid based on its cardinality constraint.
   * @return valid
   */
  public boolean isLabelValid();

  /**
   * Returns all reasons invalidating the value of the field.
   * @return a list of invalidity causes
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons();


  /******** onComponent ********/


  /**
   * Returns an optional Component the popup returned is displayed, otherwise default component of this view.
   * [0 ... n] values.
   * @return Component
   */
  public Collection<Component> getOnComponent();

  /**
   * Adds a Component the popup returned is displayed, otherwise default component of this view.
   * [0 ... n] values.
   * @param pParam Component
   */
  public void addOnComponent(Component pParam);

  /**
   * Removes a specific Component the popup returned is displayed, otherwise default component of this view.
   * [0 ... n] values.
   * @param pParam Component
   */
  public void removeOnComponent(Component pParam);

  /**
   * Removes all Components the popup returned is displayed, otherwise default component of this view.
   * [0 ... n] values.
   */
  public void removeOnComponent();

  /**
   * Sets a Component the popup returned is displayed, otherwise default component of this view.
   * [0 ... n] values.
   * @param pParam Component
   */
  public void setOnComponent(Collection<Component> pParam);

  /**
   * Sets a Component the popup returned is displayed, otherwise default component of this view.
   * [0 ... n] values.
   * @param pParam Component
   */
  public void setOnComponent(Component pParam);

  /**
   * Returns the unique Component the popup returned is displayed, otherwise default component of this view..
   * If several, returns the first to be retrieved, likely deterministically but unpredictably.
   * [0 ... n] values.
   * @return unique Component
   */
  public Component getOneOnComponent();

  /**
   * Returns true if onComponent has valid value
   * @return valid
   */
  public boolean hasOnComponent();

  /**
   * Returns true if onComponent is valid based on its cardinality constraint.
   * @return valid
   */
  public boolean isOnComponentValid();

  /**
   * Returns all reasons invalidating the value of the field.
   * @return a list of invalidity causes
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons();


  /******** Icon ********/


  /**
   * Returns the icon data written inline, Base64 encoded
   * [0 ... n] values.
   * @return icon
   */
  public Collection<String> getIcon();

  /**
   * Adds the icon data written inline, Base64 encoded
   * [0 ... n] values.
   * @param pParam icon
   */
  public void addIcon(String pParam);

  /**
   * Removes a specific icon data written inline, Base64 encoded
   * [0 ... n] values.
   * @param pParam icon
   */
  public void removeIcon(String pParam);

  /**
   * Removes all icon data written inline, Base64 encoded
   * [0 ... n] values.
   */
  public void removeIcon();

  /**
   * Sets the icon data written inline, Base64 encoded
   * [0 ... n] values.
   * @param pParam icon
   */
  public void setIcon(Collection<String> pParam);

  /**
   * Sets the icon data written inline, Base64 encoded
   * [0 ... n] values.
   * @param pParam icon
   */
  public void setIcon(String pParam);

  /**
   * Returns the unique icon data written inline, Base64 encoded..
   * If several, returns the first to be retrieved, likely deterministically but unpredictably.
   * [0 ... n] values.
   * @return unique icon
   */
  public String getOneIcon();

  /**
   * Returns true if icon has valid value
   * @return valid
   */
  public boolean hasIcon();

  /**
   * Returns true if icon is valid based on its cardinality constraint.
   * @return valid
   */
  public boolean isIconValid();

  /**
   * Returns all reasons invalidating the value of the field.
   * @return a list of invalidity causes
   */
  public Collection<InvalidityReason> getIconInvalidityReasons();


  /******** onContentHolder ********/


  /**
   * Returns the icon data resource, referenced by its Content Holder
   * [0 ... n] values.
   * @return ContentHolder
   */
  public Collection<ContentHolder> getOnContentHolder();

  /**
   * Adds the icon data resource, referenced by its Content Holder
   * [0 ... n] values.
   * @param pParam ContentHolder
   */
  public void addOnContentHolder(ContentHolder pParam);

  /**
   * Removes a specific icon data resource, referenced by its Content Holder
   * [0 ... n] values.
   * @param pParam ContentHolder
   */
  public void removeOnContentHolder(ContentHolder pParam);

  /**
   * Removes all icon data resource, referenced by its Content Holder
   * [0 ... n] values.
   */
  public void removeOnContentHolder();

  /**
   * Sets the icon data resource, referenced by its Content Holder
   * [0 ... n] values.
   * @param pParam ContentHolder
   */
  public void setOnContentHolder(Collection<ContentHolder> pParam);

  /**
   * Sets the icon data resource, referenced by its Content Holder
   * [0 ... n] values.
   * @param pParam ContentHolder
   */
  public void setOnContentHolder(ContentHolder pParam);

  /**
   * Returns the unique icon data resource, referenced by its Content Holder..
   * If several, returns the first to be retrieved, likely deterministically but unpredictably.
   * [0 ... n] values.
   * @return unique ContentHolder
   */
  public ContentHolder getOneOnContentHolder();

  /**
   * Returns true if onContentHolder has valid value
   * @return valid
   */
  public boolean hasOnContentHolder();

  /**
   * Returns true if onContentHolder is valid based on its cardinality constraint.
   * @return valid
   */
  public boolean isOnContentHolderValid();

  /**
   * Returns all reasons invalidating the value of the field.
   * @return a list of invalidity causes
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons();


  /******** popupType ********/


  /**
   * Returns the kind of popup to be displayed
   * @return PopupType
   */
  public PopupTypeEnum getPopupType();

  /**
   * Sets the kind of popup to be displayed
   * @param pParam PopupType
   */
  public void setPopupType(PopupTypeEnum pParam);

  /**
   * Removes the kind of popup to be displayed
   */
  public void removePopupType();

  /**
   * Returns true if popupType has valid value
   * @return valid
   */
  public boolean hasPopupType();

  /**
   * Returns true if popupType is valid based on its cardinality constraint.
   * @return valid
   */
  public boolean isPopupTypeValid();

  /**
   * Returns all reasons invalidating the value of the field.
   * @return a list of invalidity causes
   */
  public Collection<InvalidityReason> getPopupTypeInvalidityReasons();


}
