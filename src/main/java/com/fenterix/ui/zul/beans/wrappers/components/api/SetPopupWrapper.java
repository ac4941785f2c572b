/*
 * Extends SetPopupImpl with its icon and label fixed: each icon setter and remover, setLabel and
 * removeLabel throws UnsupportedOperationException. Icon reads go through the inherited
 * getOneIcon, which hasIcon compares with null and getIcon turns into a set of at most one entry.
 * hasLabel is hard-wired to true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetPopupImpl;

import java.util.Collection;
import java.util.Collections;

public class SetPopupWrapper extends SetPopupImpl{

	public SetPopupWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetPopupWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	//Wrappers
	@Override
    public void addIcon(final String pIcon) {
    	// The icon cannot be added here. This throws at once without touching the stored value.
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public Collection<String> getIcon() {
    	// A null from getOneIcon gives an empty set. Otherwise the set has exactly one entry,
    	// taken from a second call to getOneIcon.
    	return (hasIcon()) ? Collections.singleton(getOneIcon()): Collections.<String>emptySet();    
    }
    @Override
    public boolean hasIcon() {
    	return getOneIcon() != null;    
    }
	@Override
	public boolean hasLabel() {
		// Reports a label even when none is stored, so a caller may read a null label after a true
		// answer.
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
	
}
