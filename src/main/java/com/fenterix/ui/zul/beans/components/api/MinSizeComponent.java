/*
 * Declares min width and min height as Integer-valued properties of a component bean. Each has the
 * same set of operations: get all, add, remove one or all, set from a single value or a
 * collection, get one, test presence, check validity and list the reasons a value is invalid.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface MinSizeComponent extends Component, RdfBean {
	public Collection<Integer> getMinWidth ();
	public void addMinWidth (Integer pMinWidth);
	public void removeMinWidth (Integer pMinWidth);
	public void removeMinWidth ();
	public void setMinWidth (Collection<Integer> pMinWidth);
	public void setMinWidth (Integer pMinWidth);
	public Integer getOneMinWidth ();
	public boolean hasMinWidth () ;
	public boolean isMinWidthValid ();
	public Collection<InvalidityReason> getMinWidthInvalidityReasons () ;
	public Collection<Integer> getMinHeight ();
	public void addMinHeight (Integer pMinHeight);
	public void removeMinHeight (Integer pMinHeight);
	public void removeMinHeight ();
	public void setMinHeight (Collection<Integer> pMinHeight);
	public void setMinHeight (Integer pMinHeight);
	public Integer getOneMinHeight ();
	public boolean hasMinHeight () ;
	public boolean isMinHeightValid ();
	public Collection<InvalidityReason> getMinHeightInvalidityReasons () ;
}
