/*
 * Declares two multi-valued bean properties, scrolling as ScrollingTypeEnum values and description
 * as strings. Both follow one accessor pattern: read all, add, remove one or all, replace with a
 * collection or a single value, read one, test presence, and report validity with reasons.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface IFrameSetScrollingUnion extends RdfBean{
	
	public Collection<ScrollingTypeEnum> getScrolling();
	public void addScrolling(ScrollingTypeEnum pScrolling);
	public void removeScrolling(ScrollingTypeEnum pScrolling);
	public void removeScrolling();
	public void setScrolling(Collection<ScrollingTypeEnum> pScrolling);
	public void setScrolling(ScrollingTypeEnum pScrolling);	
	public ScrollingTypeEnum getOneScrolling();
	public boolean hasScrolling();
	public boolean isScrollingValid();
	public Collection<InvalidityReason> getScrollingInvalidityReasons();
	
	/**
	 * These description signatures match the string-valued description accessors that
	 * GridDescendantImpl implements.
	 */
	public void addDescription(String pDescription);
	public void removeDescription(String pDescription);
	public void removeDescription();
	public void setDescription(Collection<String> pDescription);
	public void setDescription(String pDescription);
	public Collection<String> getDescription();
	public String getOneDescription();
	public boolean hasDescription();
	public boolean isDescriptionValid();
	public Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
