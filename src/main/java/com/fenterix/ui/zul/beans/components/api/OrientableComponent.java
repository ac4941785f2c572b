package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Java representation of class OrientableComponent. Every OrientableComponent
 * instance is identified by its
 * {@link com.fenterix.sw.tools.r2b.RdfBean#getIdentity() identity}.
 */
public interface OrientableComponent extends Component, RdfBean {

	/**
	 *
	 * @return a collection of OrientTypeEnum
	 */
	public Collection<OrientTypeEnum> getOrient();

	/**
	 * 
	 * @param pOrient - an OrientTypeEnum
	 */
	public void addOrient(final OrientTypeEnum pOrient);

	/**
	 * 
	 * @param pOrient - an OrientTypeEnum
	 */
	public void removeOrient(final OrientTypeEnum pOrient);

	/**
	 * Removes the orient values.
	 */
	public void removeOrient();

	/**
	 *  Sets the collection of OrientTypeEnum.
	 * @param pOrients - collection of OrientTypeEnum
	 */
	public void setOrient(final Collection<OrientTypeEnum> pOrients);

	/**
	 *  Sets an OrientTypeEnum.
	 * @param pOrient - an OrientTypeEnum
	 */
	public void setOrient(final OrientTypeEnum pOrient);

	/**
	 *
	 * @return an OrientTypeEnum
	 */
	public OrientTypeEnum getOneOrient();

	/**
	 *
	 * @return true if an orient value is set
	 */
	public boolean hasOrient();

	/**
	 *
	 * @return true if the orient value is valid
	 */
	public boolean isOrientValid();

	/**
	 *
	 * @return collection of InvalidityReason
	 */
	public Collection<InvalidityReason> getOrientInvalidityReasons();
}
