package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * A component that keeps its sort handlers as ZulEvent values. It offers both a multi-valued view
 * (get, add and set over a collection) and a single-valued view (set one and getOne), and the
 * validity methods report whether the stored values fit the expected range and count.
 */
public interface SortListener extends Component, RdfBean {

	/**
	 * @return The on sort listener(s). Collection of ZulEvents
	 */
	public Collection<ZulEvent> getOnSort();

	/**
	 * Add on sort listener
	 * 
	 * @param pOnSort
	 *            Zul event
	 */
	public void addOnSort(ZulEvent pOnSort);

	/**
	 * Remove on sort listener
	 * 
	 * @param pOnSort
	 *            Zul event
	 */
	public void removeOnSort(ZulEvent pOnSort);

	/** Remove all on sort listener */
	public void removeOnSort();

	/**
	 * Set on sort listener
	 * 
	 * @param pOnSort
	 *            Collection of ZulEvents
	 */
	public void setOnSort(Collection<ZulEvent> pOnSort);

	/**
	 * Set on sort listener
	 * 
	 * @param pOnSort
	 *            Zul event
	 */
	public void setOnSort(ZulEvent pOnSort);

	/**
	 * Get on sort listener
	 * 
	 * @return On sort listener or null if not exists
	 */
	public ZulEvent getOneOnSort();

	/**
	 * Checks if on sort exists
	 * 
	 * @return true if exists, false otherwise
	 */
	public boolean hasOnSort();

	/**
	 * Checks if on sort is valid
	 * 
	 * @return true if valid, false otherwise
	 */
	public boolean isOnSortValid();

	/**
	 * Gets the on sort invalidity reasons
	 * 
	 * @return Collection of invalidity reasons
	 */
	public Collection<InvalidityReason> getOnSortInvalidityReasons();

}
