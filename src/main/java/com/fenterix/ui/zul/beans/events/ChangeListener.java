package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Listener that is called when property of zul component is changed
 */

public interface ChangeListener extends Component, RdfBean {

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public Collection<InputEvent> getOnChange();

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public void addOnChange(InputEvent pOnChange);

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public void removeOnChange(InputEvent pOnChange);

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public void removeOnChange();

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public void setOnChange(Collection<InputEvent> pOnChange);

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public void setOnChange(InputEvent pOnChange);

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public InputEvent getOneOnChange();

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public boolean hasOnChange();

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 */
	public boolean isOnChangeValid();

	/**
	 * Defines the event to be called if value was changed. For instance if text
	 * of field was changed, etc.
	 * 
	 * @see InvalidityReason
	 */
	public Collection<InvalidityReason> getOnChangeInvalidityReasons();

}
