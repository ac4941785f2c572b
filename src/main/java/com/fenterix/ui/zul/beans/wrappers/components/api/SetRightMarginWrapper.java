/*
 * Extends SetRightMarginImpl with the label and icon mutators disabled. Each icon setter and
 * remover, setLabel and removeLabel throws UnsupportedOperationException. The icon is read through
 * the inherited getOneIcon. hasIcon checks that value for null, and getIcon wraps it in a set of
 * zero or one entries. hasLabel answers true unconditionally.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetRightMarginImpl;

import java.util.Collection;
import java.util.Collections;

public class SetRightMarginWrapper extends SetRightMarginImpl{

	public SetRightMarginWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	public SetRightMarginWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	} 
	
	//Wrappers
	@Override
    public void addIcon(final String pIcon) {
    	// Adding an icon is refused, and the same holds for every other icon mutator in this
    	// class.
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public Collection<String> getIcon() {
    	// The set has one entry when getOneIcon is non-null and none otherwise. getOneIcon is
    	// called twice, first via hasIcon.
    	return (hasIcon()) ? Collections.singleton(getOneIcon()): Collections.<String>emptySet();    
    }
    @Override
    public boolean hasIcon() {
    	return getOneIcon() != null;    
    }
	@Override
	public boolean hasLabel() {
		// Constant true, independent of any stored label value.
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
