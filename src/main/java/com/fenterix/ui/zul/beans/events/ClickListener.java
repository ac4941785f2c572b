/*
 * Declares the on-click accessor group for components as ten methods that set, add, remove, read
 * and validate MouseEvent links, combining Component with RdfBean.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * A component with a click
 * Can not be instantiated.
 */
public interface ClickListener
extends Component
, RdfBean {
	public Collection<MouseEvent> getOnClick();
	public void addOnClick(MouseEvent pOnClick);
	public void removeOnClick(MouseEvent pOnClick);
	public void removeOnClick();
	public void setOnClick(Collection<MouseEvent> pOnClick);
	public void setOnClick(MouseEvent pOnClick);
	public MouseEvent getOneOnClick();
	public boolean hasOnClick();
	public boolean isOnClickValid();
	public Collection<InvalidityReason> getOnClickInvalidityReasons();
}
