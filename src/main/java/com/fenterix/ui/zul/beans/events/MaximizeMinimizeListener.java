/*
 * Declares a UI component bean that links to minimize and maximize events. Each event kind has its
 * own accessor family, and each family can report whether its stored links are valid and, if not,
 * why.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface MaximizeMinimizeListener extends Component,RdfBean
{
	/**
	 * The onMinimize family takes MinimizeEvent values, and the onMaximize family below mirrors it
	 * for MaximizeEvent.
	 */
	Collection<MinimizeEvent> getOnMinimize();
	void addOnMinimize(MinimizeEvent pOnMinimize);
	void removeOnMinimize(MinimizeEvent pOnMinimize);
	void removeOnMinimize();
	void setOnMinimize(Collection<MinimizeEvent> pOnMinimize);
	void setOnMinimize(MinimizeEvent pOnMinimize);
	MinimizeEvent getOneOnMinimize();
	boolean hasOnMinimize();
	boolean isOnMinimizeValid();
	Collection<InvalidityReason> getOnMinimizeInvalidityReasons();

	Collection<MaximizeEvent> getOnMaximize();
	void addOnMaximize(MaximizeEvent pOnMaximize);
	void removeOnMaximize(MaximizeEvent pOnMaximize);
	void removeOnMaximize();
	void setOnMaximize(Collection<MaximizeEvent> pOnMaximize);
	void setOnMaximize(MaximizeEvent pOnMaximize);
	MaximizeEvent getOneOnMaximize();
	boolean hasOnMaximize();
	boolean isOnMaximizeValid();
	Collection<InvalidityReason> getOnMaximizeInvalidityReasons();
}
