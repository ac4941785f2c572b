package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
Scroll event bean with the property "capturePosInto".
*/
public interface ScrollEvent extends ZulEvent, RdfBean
{

	/**
	Gets all values of the property "capturePosInto" for this resource.
	@return The "capturePosInto" values for this resource.
	*/
	public Collection<ContentHolder> getCapturePosInto();

	/**
	Adds a value to the property "capturePosInto" for this resource.
	@param pCapturePosInto The value to add to the "capturePosInto" property of this resource.
	*/
	public void addCapturePosInto(ContentHolder pCapturePosInto);

	/**
	Removes a value from the property "capturePosInto" for this resource.
	@param pCapturePosInto The value to be removed from "capturePosInto" property of this resource.
	*/
	public void removeCapturePosInto(ContentHolder pCapturePosInto);

	/**
	Removes all values for the property "capturePosInto" for this resource.
	*/
	public void removeCapturePosInto();

	/**
	Sets the property "capturePosInto" for this resource.
	@param pCapturePosInto The collection of values to make the "capturePosInto" property of this resource.
	*/
	public void setCapturePosInto(Collection<ContentHolder> pCapturePosInto);

	/**
	Sets the property "capturePosInto" for this resource.
	@param pCapturePosInto The value to make the "capturePosInto" property of this resource.
	*/
	public void setCapturePosInto(ContentHolder pCapturePosInto);

	/**
	Gets one value of the "capturePosInto" property for this resource.
	@return One "capturePosInto" value for this resource.
	*/
	public ContentHolder getOneCapturePosInto();

	/**
	Returns whether there is a value for the property "capturePosInto" for this resource.
	@return TRUE if a value for the property "capturePosInto" exists for this resource.
	*/
	public boolean hasCapturePosInto();

	/**
	Returns whether the values for the property "capturePosInto" for this resource are valid.
	@return TRUE if the values for the property "capturePosInto" for this resource are valid.
	*/
	public boolean isCapturePosIntoValid();

	/**
	Gets the list of InvalidityReasons for the property "capturePosInto" for this resource.
	@return The list of InvalidityReasons for the property "capturePosInto" for this resource.
	*/
	public Collection<InvalidityReason> getCapturePosIntoInvalidityReasons();
}
