/*
 * Declares the right-click part of a component bean: onRightClick holds MouseEvent values and has
 * set, add, remove, single-value, presence and validity accessors, following the same pattern as
 * the onCheck property.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface RightClickLIstener extends Component, RdfBean {
	
	
	public Collection<MouseEvent> getOnRightClick();
	
	
	public void addOnRightClick( MouseEvent pOnClick );
	
	
	public void removeOnRightClick( MouseEvent pOnClick );
	
	
	public void removeOnRightClick();
	
	
	public void setOnRightClick( Collection<MouseEvent> pOnClick );
	
	
	public void setOnRightClick( MouseEvent pOnClick );

	
	public MouseEvent getOneOnRightClick();

	
	public boolean hasOnRightClick();

	
	public boolean isOnRightClickValid();

	
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons();

}
