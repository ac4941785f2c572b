/*
 * Declares the bean contract for a paging element, combining several component interfaces with
 * RdfBean and adding two properties. totalSize is multi-valued, with add, remove, collection and
 * single setters plus getOneTotalSize. detailed is single-valued, exposing only a getter, one
 * setter and remove. Each property pairs a validity check with a reasons method, as the
 * implementation classes do.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.AutohideComponent;
import com.fenterix.ui.zul.beans.components.api.PageIncrementerComponent;
import com.fenterix.ui.zul.beans.components.api.PagingComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.Collection;

/**
 * Paging element for paging of grid component.
 */
public interface Paging extends 
							com.fenterix.ui.zul.beans.components.api.PageIncrementerComponent,
							ZulComponent,
							AnyGroupChild,
							AutohideComponent,
							PagingComponent,
							RdfBean {
						
	public Collection<Integer> getTotalSize();

	public void addTotalSize(Integer pTotalSize);
	
	public void removeTotalSize(Integer pTotalSize);
	
	public void removeTotalSize();
	
	public void setTotalSize(Collection<Integer> pTotalSize);
	
	public void setTotalSize(Integer pTotalSize);
			
	public Integer getOneTotalSize();
	
	public boolean hasTotalSize();
	
	public boolean isTotalSizeValid();
	
	public Collection<InvalidityReason> getTotalSizeInvalidityReasons();
						
	/**
	 * Returns one Boolean rather than a collection, unlike getTotalSize.
	 */
	public Boolean getDetailed();
	
	public void setDetailed(Boolean pDetailed);
	
	public void removeDetailed();
	
	public boolean hasDetailed();
	
	public boolean isDetailedValid();
	
	public Collection<InvalidityReason> getDetailedInvalidityReasons();

	
}
