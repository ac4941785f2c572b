/*
 * Declares the onPaging property of a listener component: its PagingEvent values can be read,
 * added, removed, replaced with one or many values, tested for presence and checked for validity,
 * with reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface PagingListener 
extends 
Component
, RdfBean
{
	//methods for property type cze:onPaging

	Collection<PagingEvent> getOnPaging();

	void addOnPaging(PagingEvent pOnPaging);

	void removeOnPaging(PagingEvent pOnPaging);

	void removeOnPaging();

	void setOnPaging(Collection<PagingEvent> pOnPaging);

	void setOnPaging(PagingEvent pOnPaging);

	PagingEvent getOneOnPaging();

		boolean hasOnPaging();

	boolean isOnPagingValid();

		Collection<InvalidityReason> getOnPagingInvalidityReasons();


}
