/*
 * Declares the contract for a move-event bean that, besides ZulEvent and RdfBean, carries two
 * multi-valued links to ContentHolder beans: captureTopInto and captureLeftInto. Each link gets
 * the same method group used by the other beans here: read all, add, remove one, remove all, bulk
 * or single replace, read one, presence test, a boolean validity check and a list of invalidity
 * reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface MoveEvent extends ZulEvent, RdfBean {

	Collection<ContentHolder> getCaptureTopInto();

	void addCaptureTopInto(ContentHolder pCaptureTopInto);

	void removeCaptureTopInto(ContentHolder pCaptureTopInto);

	void removeCaptureTopInto();

	void setCaptureTopInto(Collection<ContentHolder> pCaptureTopInto);

	void setCaptureTopInto(ContentHolder pCaptureTopInto);

	ContentHolder getOneCaptureTopInto();

	boolean hasCaptureTopInto();

	boolean isCaptureTopIntoValid();

	Collection<InvalidityReason> getCaptureTopIntoInvalidityReasons();

	Collection<ContentHolder> getCaptureLeftInto();

	void addCaptureLeftInto(ContentHolder pCaptureLeftInto);

	void removeCaptureLeftInto(ContentHolder pCaptureLeftInto);

	void removeCaptureLeftInto();

	void setCaptureLeftInto(Collection<ContentHolder> pCaptureLeftInto);

	void setCaptureLeftInto(ContentHolder pCaptureLeftInto);

	ContentHolder getOneCaptureLeftInto();

	boolean hasCaptureLeftInto();

	boolean isCaptureLeftIntoValid();

	Collection<InvalidityReason> getCaptureLeftIntoInvalidityReasons();

}
