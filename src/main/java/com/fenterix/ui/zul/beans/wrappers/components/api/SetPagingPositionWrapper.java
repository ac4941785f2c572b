/*
 * Extends SetPagingPositionImpl so that its icon and label cannot be changed: each icon setter and
 * remover, setLabel and removeLabel throws UnsupportedOperationException. Reads still work and
 * rely on the inherited getOneIcon: hasIcon tests it for null, and getIcon wraps its value. A new
 * icon or label therefore has to be stored before this class is used, since it offers no path for
 * changing them.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetPagingPositionImpl;

import java.util.Collection;
import java.util.Collections;

public class SetPagingPositionWrapper extends SetPagingPositionImpl{

	public SetPagingPositionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	public SetPagingPositionWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	} 
	
	//Wrappers
	@Override
    public void addIcon(final String pIcon) {
    	// Any code that edits elements in general must expect UnsupportedOperationException from
    	// each icon or label mutator below.
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public Collection<String> getIcon() {
    	// Returns a one-entry set holding getOneIcon's value, or an empty set when it is null.
    	// getOneIcon runs twice here, once through hasIcon and once for the value.
    	return (hasIcon()) ? Collections.singleton(getOneIcon()): Collections.<String>emptySet();    
    }
    @Override
    public boolean hasIcon() {
    	return getOneIcon() != null;    
    }
	@Override
	public boolean hasLabel() {
		// Always true, whatever getLabel returns, so callers that check hasLabel first will always
		// go on to read the label.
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
