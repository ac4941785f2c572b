/*
 * Declares the vertical-alignment accessors for an RDF-backed component: a multi-valued
 * AlignTypeEnum property that can be read, added to, removed, replaced, queried for one value or
 * for presence, and checked for validity.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface VerticalAlignableComponent 
    extends Component, RdfBean
{
	//	Has Vertical Align (hasValign)
	public Collection<AlignTypeEnum> getValign();
	
	
	public void addValign(AlignTypeEnum pValign);
	
	
	public void removeValign(AlignTypeEnum pValign);
	
	
	public void removeValign();
	
	
	public void setValign(Collection<AlignTypeEnum> pValign);
	
	
	public void setValign(AlignTypeEnum pValign);
	
	
	public AlignTypeEnum getOneValign();
	
	
	public boolean hasValign();
	
	
	public boolean isValignValid();
	
	
	public Collection<InvalidityReason> getValignInvalidityReasons();
}
