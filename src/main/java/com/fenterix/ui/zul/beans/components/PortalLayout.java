/*
 * Declares the bean contract for a portal layout that contains children and carries one
 * multi-valued property, maximizedMode, holding MaximizedModeEnum values. It follows the
 * multi-valued pattern: add and remove single values, replace with a collection or a single value,
 * pick one, test presence, and check validity with reasons.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.Collection;

/**
 * A portal layout component.
 */
public interface PortalLayout extends 
							Container,
							ZulComponent,
							AnyGroupChild,
							RdfBean {
		
	public Collection<MaximizedModeEnum> getMaximizedMode();

	public void addMaximizedMode(MaximizedModeEnum pMaximizedMode);
	
	public void removeMaximizedMode(MaximizedModeEnum pMaximizedMode);
	
	public void removeMaximizedMode();
	
	public void setMaximizedMode(Collection<MaximizedModeEnum> pMaximizedMode);
	
	public void setMaximizedMode(MaximizedModeEnum pMaximizedMode);
			
	public MaximizedModeEnum getOneMaximizedMode();
	
	public boolean hasMaximizedMode();
	
	public boolean isMaximizedModeValid();
	
	public Collection<InvalidityReason> getMaximizedModeInvalidityReasons();
					
}
