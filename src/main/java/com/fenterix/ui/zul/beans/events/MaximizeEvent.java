/*
 * Declares a maximize event bean that is at once a size event, a move event and an RDF bean, and
 * adds a link to content holders.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface MaximizeEvent extends SizeEvent, MoveEvent,RdfBean
{
	/**
	 * Accessors for that link cover reading all or one value, adding, removing, replacing, a
	 * presence test and two forms of validity check.
	 */
	Collection<ContentHolder> getCaptureIsMaximizedInto();
	void addCaptureIsMaximizedInto(ContentHolder pCaptureIsMaximizedInto);
	void removeCaptureIsMaximizedInto(ContentHolder pCaptureIsMaximizedInto);
	void removeCaptureIsMaximizedInto();
	void setCaptureIsMaximizedInto(Collection<ContentHolder> pCaptureIsMaximizedInto);
	void setCaptureIsMaximizedInto(ContentHolder pCaptureIsMaximizedInto);
	ContentHolder getOneCaptureIsMaximizedInto();
	boolean hasCaptureIsMaximizedInto();
	boolean isCaptureIsMaximizedIntoValid();
	Collection<InvalidityReason> getCaptureIsMaximizedIntoInvalidityReasons();
}
