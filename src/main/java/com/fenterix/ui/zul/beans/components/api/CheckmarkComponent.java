/*
 * Declares the contract for a component bean with a Boolean checkmark, with get, set, remove,
 * presence and validity methods in the same pattern the RDF-backed beans use.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface CheckmarkComponent extends Component, RdfBean {
	public Boolean getCheckmark();
	public void setCheckmark(Boolean pCheckmark);
	public void removeCheckmark();
	public boolean hasCheckmark();
	public boolean isCheckmarkValid();
	public Collection<InvalidityReason> getCheckmarkInvalidityReasons();

}
