package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.EntitySelector;
import com.fenterix.ui.zul.beans.components.api.ModelComponent;
import com.fenterix.ui.zul.beans.components.api.NullSelector;

import java.util.Collection;

/**
 * Entry colours are multi-valued string properties; each offers both whole-collection and
 * single-value setters.
 */
public interface DropDownList extends Container,AbstractComboBox,ModelComponent,NullSelector,EntitySelector,RdfBean {

	//C_DropDownList

	//DropDownList.OPC_INVALID_ENTRY_COLOR
	public Collection<String> getInvalidEntryColor();
	public void addInvalidEntryColor(String pInvalidEntryColor);
	public void removeInvalidEntryColor(String pInvalidEntryColor);
	/**
	 * Removes all invalid entry colours; the one-argument overload removes only the given value.
	 */
	public void removeInvalidEntryColor();
	/**
	* sets the prop if pInvalidEntryColor is not empty; if pInvalidEntryColor is empty - removes the property.
	*/
	public void setInvalidEntryColor(Collection<String> pInvalidEntryColor);
	/**
	 * Single-value form of the collection setter above.
	 */
	public void setInvalidEntryColor(String pInvalidEntryColor);
	/**
	 * When several colours are stored, only one of them is returned.
	 */
	public String getOneInvalidEntryColor();
	public boolean hasInvalidEntryColor();

	public boolean isInvalidEntryColorValid();
	public Collection<InvalidityReason> getInvalidEntryColorInvalidityReasons(); //TODO: 'Mehrfachheit'


	//DropDownList.OPC_VALID_ENTRY_COLOR
	public Collection<String> getValidEntryColor();
	public void addValidEntryColor(String pValidEntryColor);
	public void removeValidEntryColor(String pValidEntryColor);
	/**
	 * Removes all valid entry colours; the one-argument overload removes only the given value.
	 */
	public void removeValidEntryColor();
	/**
	* sets the prop if pValidEntryColor is not empty; if pValidEntryColor is empty - removes the property.
	*/
	public void setValidEntryColor(Collection<String> pValidEntryColor);
	/**
	 * Single-value form of the collection setter above.
	 */
	public void setValidEntryColor(String pValidEntryColor);
	public String getOneValidEntryColor();
	public boolean hasValidEntryColor();

	public boolean isValidEntryColorValid();
	public Collection<InvalidityReason> getValidEntryColorInvalidityReasons(); //TODO: 'Mehrfachheit'


}
