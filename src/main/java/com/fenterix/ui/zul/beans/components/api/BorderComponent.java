/*
 * Declares the contract for a component bean with a border property of BorderTypeEnum values,
 * offering single and collection setters, add/remove, presence and validity checks alongside the
 * Component and RdfBean contracts.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface BorderComponent extends Component, RdfBean {
	public Collection<BorderTypeEnum> getBorder();
	public void addBorder(BorderTypeEnum pBorder);
	public void removeBorder(BorderTypeEnum pBorder);
	public void removeBorder();
	public void setBorder(Collection<BorderTypeEnum> pBorder);
	public void setBorder(BorderTypeEnum pBorder);
	public boolean hasBorder();
	public BorderTypeEnum getOneBorder();
	public boolean isBorderValid();
	public Collection<InvalidityReason> getBorderInvalidityReasons();
}
