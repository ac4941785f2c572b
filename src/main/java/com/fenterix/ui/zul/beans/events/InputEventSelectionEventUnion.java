/*
 * Declares the accessors for commands-to-execute, capture-target-component-into and
 * capture-start-into on an RDF bean, giving callers one type through which these three properties
 * can be read, written and validated. Its method signatures match those of the same names in
 * InputEventImpl, where the single-value setters replace all values and the reasons methods
 * collect every problem.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * The capture-value-into and select-back accessors are not part of this type. For
 * commands-to-execute it declares only get, set, remove, has and the two checks, with no add or
 * getOne methods.
 */
public interface InputEventSelectionEventUnion extends RdfBean
{
	CommandList getCommandsToExecute();
	void setCommandsToExecute(CommandList pCommandsToExecute);
	void removeCommandsToExecute();
	boolean hasCommandsToExecute();
	boolean isCommandsToExecuteValid();
	Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons();
	Collection<ContentHolder> getCaptureTargetComponentInto();
	void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto);
	void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto);
	void removeCaptureTargetComponentInto();
	void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto);
	void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto);
	ContentHolder getOneCaptureTargetComponentInto();
	boolean hasCaptureTargetComponentInto();
	boolean isCaptureTargetComponentIntoValid();
	Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons();
	Collection<ContentHolder> getCaptureStartInto();
	void addCaptureStartInto(ContentHolder pCaptureStartInto);
	void removeCaptureStartInto(ContentHolder pCaptureStartInto);
	void removeCaptureStartInto();
	void setCaptureStartInto(Collection<ContentHolder> pCaptureStartInto);
	void setCaptureStartInto(ContentHolder pCaptureStartInto);
	ContentHolder getOneCaptureStartInto();
	boolean hasCaptureStartInto();
	boolean isCaptureStartIntoValid();
	Collection<InvalidityReason> getCaptureStartIntoInvalidityReasons();

}
