package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that extends of {@link Component} class and extends of {@link RdfBean} interface.
 * 
 * This inteface has all properties and methods that a Component (parent class of
 * the widget), what mean that also has all properties and methods defined in this interface.
 * 
 * It restricts the available properties of that Component. It permits or not 
 * the manipulation of its buttons visibility.
 */
public interface ButtonContainerComponent extends Component,  RdfBean
{
  /**
   * Get the button visible values
   * @return values are Booleans
   */
  Collection<Boolean> getButtonVisible();

  /**
   * Add associated triples for button visible
   * @param pButtonVisible Property value for button visible triples.
   */
  void addButtonVisible(Boolean pButtonVisible);
  /**
   * Remove the associated triples for button visible
   * @param pButtonVisible Property value for button visible triples
   */
  void removeButtonVisible(Boolean pButtonVisible);
  /**
   * Remove all associated triples for button visible
   */
  void removeButtonVisible();

  /**
   * Set the output values of the button visible property
   * @param pButtonVisible Property values for button visible triples
   */
  void setButtonVisible(Collection<Boolean> pButtonVisible);
  /**
   * Set the single output value of the button visible property, any previous values are deleted
   * @param pButtonVisible Property value for button visible triple
   */
  void setButtonVisible(Boolean pButtonVisible);

  /**
   * Get one of the values of the button visible. If there is not any value, returns <code>null</code>.
   * @return Value of one of the button visible triples.
   */
  Boolean getOneButtonVisible();

  /**
   * Check if the button visible property has some value.
   * @return true if has, else false.
   */
  boolean hasButtonVisible();

  /**
   * Checks whether the button visible property value is valid
   * @return true if valid, else false.
   */
  boolean isButtonVisibleValid();
  /**
   * Give all invalidity reasons of the button visible property
   */
  Collection<InvalidityReason> getButtonVisibleInvalidityReasons();

  
}
