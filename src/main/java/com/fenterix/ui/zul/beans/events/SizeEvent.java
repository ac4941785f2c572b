/*
 * Declares a bean stored in an RDF model with two properties, captureHeightInto and
 * captureWidthInto, each holding ContentHolder values. Each property gets the same get, add,
 * remove, set, get-one, has and validation methods that SizeDetectorImpl implements for its own
 * properties.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Because it extends RdfBean, SizeDetectorImpl can resolve onSize values from the bean space and
 * test them with SizeEvent.class.isAssignableFrom.
 */
public interface SizeEvent extends ZulEvent, RdfBean {
		
	/* cze:captureHeightInto */
	
	public Collection<ContentHolder> getCaptureHeightInto();
			
	public void addCaptureHeightInto(ContentHolder pCaptureHeightInto);
	
	public void removeCaptureHeightInto(ContentHolder pCaptureHeightInto);
	
	public void removeCaptureHeightInto();

	public void setCaptureHeightInto(Collection<ContentHolder> pCaptureHeightInto);
	
	public void setCaptureHeightInto(ContentHolder pCaptureHeightInto);
	
	public ContentHolder getOneCaptureHeightInto();
				
	public boolean hasCaptureHeightInto();
	
	public boolean isCaptureHeightIntoValid();
	
	public Collection<InvalidityReason> getCaptureHeightIntoInvalidityReasons();	
	/* cze:captureWidthInto */
	
	public Collection<ContentHolder> getCaptureWidthInto();
			
	public void addCaptureWidthInto(ContentHolder pCaptureWidthInto);
	
	public void removeCaptureWidthInto(ContentHolder pCaptureWidthInto);
	
	public void removeCaptureWidthInto();

	public void setCaptureWidthInto(Collection<ContentHolder> pCaptureWidthInto);
	
	public void setCaptureWidthInto(ContentHolder pCaptureWidthInto);
	
	public ContentHolder getOneCaptureWidthInto();
				
	public boolean hasCaptureWidthInto();
	
	public boolean isCaptureWidthIntoValid();
	
	public Collection<InvalidityReason> getCaptureWidthIntoInvalidityReasons();	
	
}
