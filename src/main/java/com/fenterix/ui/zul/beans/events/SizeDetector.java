/*
 * Declares a component bean holding any number of SizeEvent values, with get, add, remove, set,
 * has and validity methods for that one property.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SizeDetector extends Component, RdfBean {

	public Collection<SizeEvent> getOnSize();
	public void addOnSize(SizeEvent pOnSize);
	public void removeOnSize(SizeEvent pOnSize);
	public void removeOnSize();
	public void setOnSize(Collection<SizeEvent> pOnSize);
	public void setOnSize(SizeEvent pOnSize);
	public SizeEvent getOneOnSize();
	public boolean hasOnSize();
	public boolean isOnSizeValid();
	public Collection<InvalidityReason> getOnSizeInvalidityReasons();
}
