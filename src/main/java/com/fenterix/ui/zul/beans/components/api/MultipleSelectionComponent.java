/*
 * Declares get, set, remove, presence and validation operations for a Boolean "multiple" flag on a
 * component that is also an RdfBean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface MultipleSelectionComponent
extends Component, RdfBean
{
	Boolean getMultiple();
	void setMultiple(final Boolean pMultiple);
	void removeMultiple();
	boolean hasMultiple();
	boolean isMultipleValid();
	Collection<InvalidityReason> getMultipleInvalidityReasons();
}
