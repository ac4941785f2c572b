package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/*
 * Java bean for OWL class "DisableStateComponent". 
 */
public interface DisableStateComponent
	extends Component,
		    RdfBean {

	/* 
	 * Method declarations for property "disabled"
	 */

	public Boolean getDisabled();
	
	/**
	 * Replaces any existing value rather than adding a second one.
	 */
	public void setDisabled(Boolean pDisabled);
		
	/**
	 * Clears the value, after which hasDisabled() is false.
	 */
	public void removeDisabled();
    	
	public boolean hasDisabled();
	
	public boolean isDisabledValid();

	public Collection<InvalidityReason> getDisabledInvalidityReasons();
	
	/*
	 * This component inherits the methods from RdfBean 
	 */
}
