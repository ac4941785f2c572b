/*
 * Declares a minimize event bean that is at once a size event, a move event and an RDF bean, and
 * adds a link to content holders.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface MinimizeEvent extends SizeEvent, MoveEvent,RdfBean
{
	/**
	 * Accessors for that link cover reading all or one value, adding, removing, replacing, a
	 * presence test and two forms of validity check.
	 */
	Collection<ContentHolder> getCaptureIsMinimizedInto();
	void addCaptureIsMinimizedInto(ContentHolder pCaptureIsMinimizedInto);
	void removeCaptureIsMinimizedInto(ContentHolder pCaptureIsMinimizedInto);
	void removeCaptureIsMinimizedInto();
	void setCaptureIsMinimizedInto(Collection<ContentHolder> pCaptureIsMinimizedInto);
	void setCaptureIsMinimizedInto(ContentHolder pCaptureIsMinimizedInto);
	ContentHolder getOneCaptureIsMinimizedInto();
	boolean hasCaptureIsMinimizedInto();
	boolean isCaptureIsMinimizedIntoValid();
	Collection<InvalidityReason> getCaptureIsMinimizedIntoInvalidityReasons();
}
