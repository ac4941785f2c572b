/*
 * Declares a selection event that is at once a ZulEvent, an InputEventSelectionEventUnion and an
 * RdfBean, and adds two properties that reference ContentHolder beans, one for the end point and
 * one for the selected text. Each property has the same family of accessors: read all or one, add,
 * remove one or all, replace with a single value or a collection, test for presence, and check
 * validity or list invalidity reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface SelectionEvent
	extends ZulEvent, InputEventSelectionEventUnion, RdfBean
{
	public Collection<ContentHolder> getCaptureEndInto();

	public void addCaptureEndInto( ContentHolder pCaptureEndInto );

	public void removeCaptureEndInto( ContentHolder pCaptureEndInto );

	public void removeCaptureEndInto();

	public void setCaptureEndInto( Collection<ContentHolder> pCaptureEndInto );

	public void setCaptureEndInto( ContentHolder pCaptureEndInto );

	public ContentHolder getOneCaptureEndInto();

	public boolean hasCaptureEndInto();

	public boolean isCaptureEndIntoValid();

	public Collection<InvalidityReason> getCaptureEndIntoInvalidityReasons();

	public Collection<ContentHolder> getCaptureSelectedTextInto();

	public void addCaptureSelectedTextInto( ContentHolder pCaptureSelectedTextInto );

	public void removeCaptureSelectedTextInto( ContentHolder pCaptureSelectedTextInto );

	public void removeCaptureSelectedTextInto();

	public void setCaptureSelectedTextInto( Collection<ContentHolder> pCaptureSelectedTextInto );

	public void setCaptureSelectedTextInto( ContentHolder pCaptureSelectedTextInto );

	public ContentHolder getOneCaptureSelectedTextInto();

	public boolean hasCaptureSelectedTextInto();

	public boolean isCaptureSelectedTextIntoValid();

	public Collection<InvalidityReason> getCaptureSelectedTextIntoInvalidityReasons();

}
