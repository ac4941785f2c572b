/*
 * Declares a component that is also an RDF bean and carries any number of ZulEvent values for its
 * timer event, with read, add, remove, replace and validity operations for that multi-valued
 * property.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface TimerListener extends Component, RdfBean {
	//properties
	public Collection<ZulEvent> getOnTimer();
	public void addOnTimer(ZulEvent pOnTimer);
	public void removeOnTimer(ZulEvent pOnTimer);
	public void removeOnTimer();
	public void setOnTimer(Collection<ZulEvent> pOnTimer);
	public void setOnTimer(ZulEvent pOnTimer);
	public ZulEvent getOneOnTimer();
	public boolean hasOnTimer();
	public boolean isOnTimerValid();
	public Collection<InvalidityReason> getOnTimerInvalidityReasons();
}
