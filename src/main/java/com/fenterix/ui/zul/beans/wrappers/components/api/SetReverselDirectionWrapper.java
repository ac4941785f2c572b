/*
 * Extends SetReverselDirectionImpl with a label and icon that are derived rather than stored. Each
 * icon setter and remover, setLabel and removeLabel throws UnsupportedOperationException. getLabel
 * delegates to Utils.getSimpleLabel. getOneIcon builds a path from the local name of
 * getOneAssociatedType, and hasIcon and getIcon both build on getOneIcon. As a result, the icon
 * tracks the associated type with no setter involved.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetReverselDirectionImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SetReverselDirectionWrapper extends SetReverselDirectionImpl{

	public SetReverselDirectionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public SetReverselDirectionWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	//Wrappers
	@Override
    public void addIcon(final String pIcon) {
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public Collection<String> getIcon() {
    	// Since getOneIcon below is never null, this always returns a singleton. Building it calls
    	// getOneIcon twice, which looks up the associated type twice.
    	return (hasIcon()) ? Collections.singleton(getOneIcon()): Collections.<String>emptySet();    
    }
    @Override
    public boolean hasIcon() {
    	return getOneIcon() != null;    
    }
	@Override
	public boolean hasLabel() {
		// True in all cases, matching the computed getLabel below.
		return true;
	}	
    @Override
    public void removeIcon() {
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public void removeIcon(final String pIcon) {
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public void removeLabel() {
    	throw new UnsupportedOperationException("Not Allowed to Modify label");    
    }
    @Override
    public void setIcon(final Collection<String> pIcon) {
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public void setIcon(final String pIcon) {
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");   }
    @Override
    public void setLabel(final String pLabel) {
    	throw new UnsupportedOperationException("Not Allowed to Modify label");   }
	
    @Override
	public String getLabel() {
		// The label is derived from this object by Utils.getSimpleLabel. The inherited label
		// getter is bypassed.
		return Utils.getSimpleLabel(this);
	}
	
	@Override
	public String getOneIcon() {		
	    // A type whose local name is Bar maps to images/ui/icons/commands/Bar.png. If there is no
	    // associated type, getOneAssociatedType returns null and a NullPointerException is thrown
	    // here.
	    return "images/ui/icons/commands/" + getOneAssociatedType().getLocalName() + ".png";
	}

}
