package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Component exposing a multi-valued "closable" property as Boolean triples, with accessors to set,
 * add, remove, query and validate those triples.
 */
public interface ClosableComponent extends Component, ClosableComponentOpenComponentUnion, RdfBean {
	/**
	 * Returns the {@link Collection} of {@link Boolean}s which has an related "closable" triple.
	 * 
	 * @return the all Booleans with a related "closable" triple
	 */
	public Collection<Boolean> getClosable();

	/**
	 * Adds a new "closable" triple with given Boolean to this ClosableComponent.
	 * 
	 * @param pClosable
	 *            the affected Boolean
	 */
	public void addClosable(Boolean pClosable);

	/**
	 * Removes the "closable" triple with given Boolean from this ClosableComponent.
	 * 
	 * @param pClosable
	 *            the affected Boolean
	 */
	public void removeClosable(Boolean pClosable);

	/**
	 * Removes all "closable" triples from this ClosableComponent.
	 */
	public void removeClosable();

	/**
	 * Replaces existing "closable" triples with new triples, based on the given {@link Collection} of {@link Boolean}s.
	 * 
	 * @param pClosable
	 *            the affected Booleans
	 */
	public void setClosable(Collection<Boolean> pClosable);

	/**
	 * Replaces existing "closable" triples with a new triple, based on the given {@link Boolean}.
	 * 
	 * @param pClosable
	 *            the affected Boolean
	 */
	public void setClosable(Boolean pClosable);

	/**
	 * Returns one of the {@link Boolean}s which has a related "closable" triple.
	 * 
	 * @return one of the Booleans with a related "closable" triple
	 */
	public Boolean getOneClosable();

	/**
	 * Returns, if this ClosableComponent has an "closable" triple.
	 * 
	 * @return TRUE if this ClosableComponent has an "closable" triple.
	 */
	public boolean hasClosable();

	/**
	 * Returns, if all "closable" triples of this ClosableComponent are valid.
	 * 
	 * @return TRUE if all "closable" triples of this ClosableComponent are valid.
	 */
	public boolean isClosableValid();

	/**
	 * Returns all {@link InvalidityReason}s of "closable" triples of this ClosableComponent.
	 * 
	 * @return all InvalidityReasons of "closable" triples of this ClosableComponent.
	 */
	public Collection<InvalidityReason> getClosableInvalidityReasons();
}
