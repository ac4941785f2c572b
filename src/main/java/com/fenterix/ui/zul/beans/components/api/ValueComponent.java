package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Component whose values are ContentHolder objects; every accessor follows the same pattern of
 * set, add, remove, get-one, has and validity checks used by the other RDF beans.
 */
public interface ValueComponent extends Component, RdfBean {

	/**
	 * Get the values of this ValueComponent.
	 * @return The values of this ValueComponent.
	 */
	public Collection<ContentHolder> getValue();

	/**
	 * Adds a value of this ValueComponent.
	 * @param pValue
	 *          The value of this ValueComponent to add.
	 */
	public void addValue(ContentHolder pValue);

	/**
	 * Removes a value of this ValueComponent.
	 * @param pValue
	 *          The value of this ValueComponent to remove.
	 */
	public void removeValue(ContentHolder pValue);

	/**
	 * Removes all values of this ValueComponent.
	 */
	public void removeValue();

	/**
	 * Sets the values of this ValueComponent.
	 * All values will be removed and replaced by the given values.
	 * @param pValue
	 *          The values of this ValueComponent to set.
	 */
	public void setValue(Collection<ContentHolder> pValue);

	/**
	 * Sets the value of this ValueComponent.
	 * All values will be removed and replaced by the given value.
	 * @param pValue
	 *          The value of this ValueComponent to set.
	 */
	public void setValue(ContentHolder pValue);

	/**
	 * Get one value of this ValueComponent or null if there is no value.
	 *
	 * @return One value of this ValueComponent.
	 */
	public ContentHolder getOneValue();

	/**
	 * Checks if this ValueComponent has a value.
	 * @return True if the corresponding property has a value, false if there are no values for this property.
	 */
	public boolean hasValue();

	/**
	 * Checks if all values of this ValueComponent are valid.
	 * @return True if all values are valid.
	 */
	public boolean isValueValid();

	/**
	 * Return an InvalidityReason for each invalid value of this ValueComponent.
	 * @return A Collection of InvalidityReason for this ValueComponent for each invalid value of the corresponding property.
	 */
	public Collection<InvalidityReason> getValueInvalidityReasons();
}
