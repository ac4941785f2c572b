package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/*
 * Java bean for OWL class "DirectionalComponent". 
 */
public interface DirectionalComponent
	extends Component,
		    RdfBean {

	/*
	 * This component inherits the "name" property from the class 
	 * com.fenterix.pfui.beans.ui.Component 
	 * property declarations. See javadocs for that class for details.
	 */

	/*
	 * This component inherits the "userDefinedProperty" property from the class 
	 * com.fenterix.pfui.beans.ui.Component 
	 * property declarations. See javadocs for that class for details.
	 */

	/*
	 * This component inherits the "description" property from the class 
	 * com.fenterix.pfui.beans.ui.Component 
	 * property declarations. See javadocs for that class for details.
	 */

	/* 
	 * Method declarations for property "dir"
	 */

	public Collection<DirectionTypeEnum> getDir();
	
	/**
	 * "dir" is restricted to exactly one value; the add and collection-setter methods can still
	 * store several, which then shows up as invalid.
	 */
	public void addDir(DirectionTypeEnum pDir);

	public void removeDir(DirectionTypeEnum pDir);
		
	public void removeDir();
    	
	public void setDir(Collection<DirectionTypeEnum> pDir);
	
	/**
	 * Replaces any existing values with this single one.
	 */
	public void setDir(DirectionTypeEnum pDir);
	
	/**
	 * Returns null when no value is present; with several values the choice is arbitrary.
	 */
	public DirectionTypeEnum getOneDir();
	
	public boolean hasDir();
	
	/**
	 * False when a value is not a DirectionTypeEnum or when more than one value is stored.
	 */
	public boolean isDirValid();

	public Collection<InvalidityReason> getDirInvalidityReasons();
	
	/*
	 * This component inherits the methods from RdfBean 
	 */
}
