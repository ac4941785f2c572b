package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Event;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Bean contract shared by ZUL events: the capture_target_component_into property holds
 * ContentHolder values, with the same set/add/remove/validity accessor family as the generated
 * bean classes.
 */
public interface ZulEvent extends Event, RdfBean {

	// -------------------------------------------
	// RdfBean methods of DeclaredProperty : capture_target_component_into
	// -------------------------------------------

	/**
	 * Returns the values of the property.
	 */
	public Collection<ContentHolder> getCaptureTargetComponentInto();

	/**
	 * Adds a new value to the property. (MutableModel)
	 */
	public void addCaptureTargetComponentInto(ContentHolder pValue);

	/**
	 * Removes a value from the set of stored values of the property.
	 * (MutableModel)
	 */
	public void removeCaptureTargetComponentInto(ContentHolder pValue);

	/**
	 * Removes all values for this property, actualy deletes all triples with
	 * specified subject and property. (MutableModel)
	 */
	public void removeCaptureTargetComponentInto();

	/**
	 * Sets the list of values, replaces all the previous elements in the list.
	 * (MutableModel)
	 */
	public void setCaptureTargetComponentInto(
			Collection<ContentHolder> pValues);

	/**
	 * Sets the value, replaces the previous element. (MutableModel)
	 */
	public void setCaptureTargetComponentInto(ContentHolder pValue);

	/**
	 * Returns any of the values of the property. This method is useful when the
	 * property is meant to have only one value.
	 */
	public ContentHolder getOneCaptureTargetComponentInto();

	/**
	 * Returns true if the bean has any value for this property.
	 */
	public boolean hasCaptureTargetComponentInto();

	/**
	 * Checks whether all values of the property are of valid type.
	 */
	public boolean isCaptureTargetComponentIntoValid();

	/**
	 * Returns the reasons why values of the property are invalid.
	 */
	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons();

}
