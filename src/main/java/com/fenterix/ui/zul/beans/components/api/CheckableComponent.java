package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

	/**
	 * Interface that defines properties and methods proper of a CheckableComponent.
	 * This class extends the class {@link Component} and {@link RdfBean},
	 * what means that it can have either all properties and methods defined in 
	 * those classes either its owns.
	 */
	public interface CheckableComponent extends Component,  RdfBean
	{
	  /**
	   * Get the checkable value
	   * @return value is a Boolean
	   */
	  Boolean getCheckable();
	  /**
	   * Set the output value of the <hasCheckable> property
	   * @param pCheckable Property value for checkable triple
	   */
	  void setCheckable(Boolean pCheckable);
	  /**
	   * Remove the <hasCheckable> property
	   */
	  void removeCheckable();
	  /**
	   * Check if the <hasCheckable> property has some value
	   * @return true if has, else false.
	   */
	  boolean hasCheckable();
	  /**
	   * Checks whether the hasCheckable property value is valid
	   * @return true if valid, else false.
	   */
	  boolean isCheckableValid();
	  /**
	   * Give all invalidity reasons of the hasCheckable property
	   */
	  Collection<InvalidityReason> getCheckableInvalidityReasons();
	}
