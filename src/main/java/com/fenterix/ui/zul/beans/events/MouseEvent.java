/*
 * Declares an RDF-backed mouse event bean with three properties, each holding ContentHolder
 * values: capture Y, capture X and capture area. Each property gets the same ten operations: read
 * all values or one, add, remove one or all, replace with a single value or a collection, test
 * presence, check validity, and list invalidity reasons. The interface also inherits the ZulEvent
 * and RdfBean contracts.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface MouseEvent extends ZulEvent, RdfBean {

	Collection<ContentHolder> getCaptureYInto();
	void addCaptureYInto(ContentHolder pCaptureYInto);
	void removeCaptureYInto(ContentHolder pCaptureYInto);
	void removeCaptureYInto();
	void setCaptureYInto(Collection<ContentHolder> pCaptureYInto);
	void setCaptureYInto(ContentHolder pCaptureYInto);
	ContentHolder getOneCaptureYInto();
	boolean hasCaptureYInto();
	boolean isCaptureYIntoValid();
	Collection<InvalidityReason> getCaptureYIntoInvalidityReasons();

	Collection<ContentHolder> getCaptureXInto();
	void addCaptureXInto(ContentHolder pCaptureXInto);
	void removeCaptureXInto(ContentHolder pCaptureXInto);
	void removeCaptureXInto();
	void setCaptureXInto(Collection<ContentHolder> pCaptureXInto);
	void setCaptureXInto(ContentHolder pCaptureXInto);
	ContentHolder getOneCaptureXInto();
	boolean hasCaptureXInto();
	boolean isCaptureXIntoValid();
	Collection<InvalidityReason> getCaptureXIntoInvalidityReasons();

	Collection<ContentHolder> getCaptureAreaInto();
	void addCaptureAreaInto(ContentHolder pCaptureAreaInto);
	void removeCaptureAreaInto(ContentHolder pCaptureAreaInto);
	void removeCaptureAreaInto();
	void setCaptureAreaInto(Collection<ContentHolder> pCaptureAreaInto);
	void setCaptureAreaInto(ContentHolder pCaptureAreaInto);
	ContentHolder getOneCaptureAreaInto();
	boolean hasCaptureAreaInto();
	boolean isCaptureAreaIntoValid();
	Collection<InvalidityReason> getCaptureAreaIntoInvalidityReasons();

}
