/*
 * Declares an image component with two integer spacing properties, vertical and horizontal. Each
 * property has the usual RDF bean group of methods: collection getter, add, remove one or all, set
 * from a collection or a single value, single-value getter, presence test, validity check and
 * invalidity reasons. Alignment, ZUL and border behaviour come from the extended interfaces.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface ImageComponent extends AlignableComponent,ZulComponent,BorderComponent, RdfBean{
	
	//u:vspace
	public Collection<Integer> getVspace();
	public void addVspace(Integer pVspace);
	public void removeVspace(Integer pVspace);
	public void removeVspace();
	public void setVspace(Collection<Integer> pVspace);
	public void setVspace(Integer pVspace);
	public Integer getOneVspace();
	public boolean hasVspace();
	public boolean isVspaceValid();
	public Collection<InvalidityReason> getVspaceInvalidityReasons();

	//u:hspace
	public Collection<Integer> getHspace();
	public void addHspace(Integer pHspace);
	public void removeHspace(Integer pHspace);
	public void removeHspace();
	public void setHspace(Collection<Integer> pHspace);
	public void setHspace(Integer pHspace);
	public Integer getOneHspace();
	public boolean hasHspace();
	public boolean isHspaceValid();
	public Collection<InvalidityReason> getHspaceInvalidityReasons();
	
}
