package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Bean view of a listener that adds an 'onOpen' property to those of CloseListener; each value is
 * an OpenEvent bean.
 */
public interface OpenCloseListener extends CloseListener,RdfBean {

  public Collection<OpenEvent> getOnOpen();

  	public void addOnOpen(OpenEvent pOnOpen);

  	public void removeOnOpen(OpenEvent pOnOpen);

  	public void removeOnOpen();

  	/**
  	 * Replaces all current values with the given ones.
  	 */
  	public void setOnOpen(Collection<OpenEvent> pOnOpen);

  	/**
  	 * Replaces all current values with this single one.
  	 */
  	public void setOnOpen(OpenEvent pOnOpen);


  /** Picks up one item of type OpenEvent as the value of the property  'onOpen'.*/
public OpenEvent getOneOnOpen();

/** Checks if the property 'onOpen' holds a value or not.
  * @return True, if the property holds at least one value.*/
public boolean hasOnOpen();

/** Checks if the property 'onOpen' has valid values or not.
  * @return False, if only one value is not valid.*/
public boolean isOnOpenValid();

/** Provides the invalidity reasons of the values of the property 'onOpen'.*/
public Collection<InvalidityReason> getOnOpenInvalidityReasons();
}
