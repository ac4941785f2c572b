/*
 * Extends SetSetValueBeforeEventImpl so that its icon and label cannot be changed. Each icon
 * setter and remover, setLabel and removeLabel throws UnsupportedOperationException. Icon reads
 * all go through the inherited getOneIcon: hasIcon is a null check on it, and getIcon packs it
 * into a set holding zero or one value. hasLabel reports true unconditionally.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetSetValueBeforeEventImpl;

import java.util.Collection;
import java.util.Collections;

public class SetSetValueBeforeEventWrapper extends SetSetValueBeforeEventImpl{

	public SetSetValueBeforeEventWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	public SetSetValueBeforeEventWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	} 
	
	//Wrappers
	@Override
    public void addIcon(final String pIcon) {
    	// Every icon mutator in this class throws this same exception.
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public Collection<String> getIcon() {
    	// Returns an empty set when getOneIcon is null and a singleton set otherwise. getOneIcon
    	// is called once inside hasIcon and once again here.
    	return (hasIcon()) ? Collections.singleton(getOneIcon()): Collections.<String>emptySet();    
    }
    @Override
    public boolean hasIcon() {
    	return getOneIcon() != null;    
    }
	@Override
	public boolean hasLabel() {
		// Answers true without consulting any stored label.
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
