/*
 * Declares the bean contract for a columns component with two Boolean flags and a multi-valued
 * menu popup property. Each property has the same set of methods: reading, writing, removing, a
 * presence check, a validity flag and the reasons for invalidity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.SizableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.Collection;

public interface Columns extends SizableComponent,Container,ZulComponent,GridDescendant,RdfBean {

	//C_Columns

	//Columns.OPC_COLUMNS_HIDE
	public Boolean getColumnsHide();
	public void setColumnsHide(Boolean pColumnsHide);
	public void removeColumnsHide();
	public boolean hasColumnsHide();

	/**
	 * Checks only the columns-hide property; the reasons method below explains a false result.
	 */
	public boolean isColumnsHideValid();
	public Collection<InvalidityReason> getColumnsHideInvalidityReasons(); //TODO: 'Mehrfachheit'


	//Columns.OPC_MENU_POPUP
	public Collection<MenuPopup> getMenuPopup();
	public void addMenuPopup(MenuPopup pMenuPopup);
	public void removeMenuPopup(MenuPopup pMenuPopup);
	/**
	 * With no argument, this removes the whole property rather than a single popup.
	 */
	public void removeMenuPopup();
	/**
	* sets the prop if pMenuPopup is not empty; if pMenuPopup is empty - removes the property.
	*/
	public void setMenuPopup(Collection<MenuPopup> pMenuPopup);
	public void setMenuPopup(MenuPopup pMenuPopup);
	/**
	 * Gives a single-value view of a property that can hold several values.
	 */
	public MenuPopup getOneMenuPopup();
	public boolean hasMenuPopup();

	public boolean isMenuPopupValid();
	public Collection<InvalidityReason> getMenuPopupInvalidityReasons(); //TODO: 'Mehrfachheit'


	//Columns.OPC_COLUMNS_GROUP
	public Boolean getColumnsGroup();
	public void setColumnsGroup(Boolean pColumnsGroup);
	public void removeColumnsGroup();
	public boolean hasColumnsGroup();

	public boolean isColumnsGroupValid();
	public Collection<InvalidityReason> getColumnsGroupInvalidityReasons(); //TODO: 'Mehrfachheit'


}
