/*
 * Declares a component bean whose label is a multi-valued property of ContentHolder values, with
 * set, add, remove, get, has and validity methods in the same pattern as ItemCountProviderImpl's
 * properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface LabelComponent extends NullRepresentableComponent, Component, RdfBean
{
	/**
	 * This methods returns label of the component
	 */
	Collection <ContentHolder> getLabel ();


	void addLabel ( ContentHolder pLabel );


	void removeLabel ( ContentHolder pLabel );


	void removeLabel ();


	void setLabel ( Collection <ContentHolder> pLabel );


	void setLabel ( ContentHolder pLabel );


	ContentHolder getOneLabel ();


	boolean hasLabel ();

	// CHECKSTYLE:OFF
	boolean isLabelValid ();


	Collection <InvalidityReason> getLabelInvalidityReasons ();
	// CHECKSTYLE:ON
}
