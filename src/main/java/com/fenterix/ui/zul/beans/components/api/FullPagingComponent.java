package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Paging component with an autoPaging flag; the Boolean-typed getter can carry a value that is
 * absent, unlike a primitive.
 */
public interface FullPagingComponent extends PagingComponent,
		FullPagingComponentSetPagingPositionUnion, RdfBean {

	/**
	 * Returns the value of the autoPaging-property.
	 * 
	 * @see Boolean
	 * 
	 * @return value of the autoPaging-property
	 */
	public Boolean getAutoPaging();

	/**
	 * Sets the autoPaging-property to the supplied value pAutoPaging.
	 * 
	 * @see Boolean
	 * 
	 * @param pAutoPaging
	 *            value of the autoPaging-property
	 */
	public void setAutoPaging(Boolean pAutoPaging);

	/**
	 * Remove the autoPaging-property.
	 * 
	 */
	public void removeAutoPaging();

	/**
	 * Checks if FullPagingComponent instances has a autoPaging-property
	 * 
	 * @return true if FullPagingComponent instance has a autoPaging-property,
	 *         false otherwise
	 */
	public boolean hasAutoPaging();

	/**
	 * Checks if FullPagingComponent instances autoPaging-property holds only
	 * values confirming to its type range
	 * 
	 * @return true if autoPaging-property holds only values confirming to its
	 *         type range
	 */
	public boolean isAutoPagingValid();

	/**
	 * Returns the autoPaging-property invalidity reasons for
	 * FullPagingComponent instance
	 * 
	 * @see InvalidityReason
	 * 
	 * @return the autoPaging-property invalidity reasons for the instance
	 * 
	 * @see #getAutoPaging()
	 */
	public Collection<InvalidityReason> getAutoPagingInvalidityReasons();

}
