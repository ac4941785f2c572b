/*
 * Declares a z-index event that is also an RDF bean and carries a CaptureZIndexInto property whose
 * values are ContentHolder objects, with operations to add, remove one or all, replace with one or
 * many, read all or one, test presence, and validate with reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface ZIndexEvent extends ZulEvent, RdfBean
{

	//------------CaptureZIndexInto---------


	Collection<ContentHolder> getCaptureZIndexInto();

	public void addCaptureZIndexInto(ContentHolder pCaptureZIndexInto);
	public void removeCaptureZIndexInto(ContentHolder pCaptureZIndexInto);
	public void removeCaptureZIndexInto();
	public void setCaptureZIndexInto(Collection<ContentHolder> pCaptureZIndexInto);
	public void setCaptureZIndexInto(ContentHolder pCaptureZIndexInto);
	ContentHolder getOneCaptureZIndexInto();

	public boolean hasCaptureZIndexInto();
	public boolean isCaptureZIndexIntoValid();
	public Collection<InvalidityReason> getCaptureZIndexIntoInvalidityReasons();
}
