/*
 * Declares the bean contract for an event that adds one property, linking it to ContentHolder
 * beans. The property has the same set, add, remove, get, has and validate methods as the other
 * RDF-backed beans in this package, and problems are reported as a collection of InvalidityReason.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface SelectEvent extends ZulEvent, RdfBean {
	
/** Property CaptureSelectedComponentsInto **/
	
	public Collection<ContentHolder> getCaptureSelectedComponentsInto();

	public void addCaptureSelectedComponentsInto( ContentHolder pCaptureSelectedComponentsInto );
	
	public void removeCaptureSelectedComponentsInto( ContentHolder pCaptureSelectedComponentsInto );
	
	public void removeCaptureSelectedComponentsInto();
	
	public void setCaptureSelectedComponentsInto( Collection<ContentHolder> pCaptureSelectedComponentsInto );
	
	public void setCaptureSelectedComponentsInto( ContentHolder pCaptureSelectedComponentsInto );
	
	/**
	 * Returns a single linked holder; which one it returns when several are linked is up to the
	 * implementation.
	 */
	public ContentHolder getOneCaptureSelectedComponentsInto();
	
	public boolean hasCaptureSelectedComponentsInto();
	
	public boolean isCaptureSelectedComponentsIntoValid();
	
	public Collection<InvalidityReason> getCaptureSelectedComponentsIntoInvalidityReasons();
	
}
