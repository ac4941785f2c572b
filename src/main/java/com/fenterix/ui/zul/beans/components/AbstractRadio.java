/*
 * Declares a radio button from tab index, disabled and checked states, value and value-event
 * behaviour, label and image, and check listening. It redeclares the SetValueBeforeEvent accessors
 * without changing them.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.CheckedStateComponent;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.TabindexComponent;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;
import com.fenterix.ui.zul.beans.components.api.ValueEventRelatedComponent;
import com.fenterix.ui.zul.beans.events.CheckListener;

import java.util.Collection;

public interface AbstractRadio extends 
				TabindexComponent,
				DisableStateComponent,
				CheckedStateComponent,
				ValueEventRelatedComponent,
				ValueComponent,
				AnyGroupChild,
				LabelImageComponent,
				CheckListener,
				RdfBean {

	/////////////////////////// SetValueBeforeEvent - shadowed ///////////////////
	@Override
	Boolean getSetValueBeforeEvent();

	@Override
	void setSetValueBeforeEvent(final Boolean setValueBeforeEvent);

	@Override
	void removeSetValueBeforeEvent();

	@Override
	boolean hasSetValueBeforeEvent();

	@Override
	boolean isSetValueBeforeEventValid();

	@Override
	Collection<InvalidityReason> getSetValueBeforeEventInvalidityReasons();

}
