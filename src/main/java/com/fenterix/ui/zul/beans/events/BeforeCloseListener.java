package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Listener that is called in case a window is closed
 */

public interface BeforeCloseListener extends Component, RdfBean {

	/**
	 * The events to be called when window is to be closed.
	 */
	public Collection<ZulEvent> getOnGoingToClose();

	/**
	 * The events to be called when window is to be closed.
	 */
	public void addOnGoingToClose(ZulEvent pOnGoingToClose);

	/**
	 * The events to be called when window is to be closed.
	 */
	public void removeOnGoingToClose(ZulEvent pOnGoingToClose);

	/**
	 * The events to be called when window is to be closed.
	 */
	public void removeOnGoingToClose();

	/**
	 * The events to be called when window is to be closed.
	 */
	public void setOnGoingToClose(Collection<ZulEvent> pOnGoingToClose);

	/**
	 * The events to be called when window is to be closed.
	 */
	public void setOnGoingToClose(ZulEvent pOnGoingToClose);

	/**
	 * The events to be called when window is to be closed.
	 */
	public ZulEvent getOneOnGoingToClose();

	/**
	 * The events to be called when window is to be closed.
	 */
	public boolean hasOnGoingToClose();

	/**
	 * The events to be called when window is to be closed.
	 */
	public boolean isOnGoingToCloseValid();

	/**
	 * The events to be called when window is to be closed.
	 * 
	 * @see InvalidityReason
	 */
	public Collection<InvalidityReason> getOnGoingToCloseInvalidityReasons();

}
