/*
 * Declares a component bean that carries one Boolean flag, set value before event, with accessors
 * to read, set, remove, test the flag's presence, check its validity and list the reasons it is
 * invalid.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface ValueEventRelatedComponent extends Component, RdfBean {
	
	////////////////////////////////////////////////////
	// SET VALUE BEFORE EVENT COMMONS
	////////////////////////////////////////////////////

	public Boolean getSetValueBeforeEvent();
	public void setSetValueBeforeEvent(Boolean setValueBeforeEvent);
	public void removeSetValueBeforeEvent();
	public boolean hasSetValueBeforeEvent();
	public boolean isSetValueBeforeEventValid();
	public Collection<InvalidityReason> getSetValueBeforeEventInvalidityReasons();
	
	
}
