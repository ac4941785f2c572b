/*
 * Declares how an event bean reads, sets, removes and checks a single ctrl-keys string, on top of
 * the ZulEvent and RdfBean contracts.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface CtrlKeyEvent 
extends 
	ZulEvent,
	RdfBean 
{
	public String getCtrlKeys();
	
	public void setCtrlKeys(String pCtrlKeys);
	
	public void removeCtrlKeys();

	public boolean hasCtrlKeys();
	
	public boolean isCtrlKeysValid();
	
	public Collection<InvalidityReason> getCtrlKeysInvalidityReasons();
	
}
