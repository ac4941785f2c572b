/*
 * Extends SetRowspanImpl with its icon and label locked. Each icon setter and remover, setLabel
 * and removeLabel throws UnsupportedOperationException. The only icon source is the inherited
 * getOneIcon: hasIcon compares it with null, and getIcon returns it as a set of at most one entry.
 * hasLabel is always true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetRowspanImpl;

import java.util.Collection;
import java.util.Collections;

public class SetRowspanWrapper extends SetRowspanImpl{

	public SetRowspanWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	public SetRowspanWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	} 
	
	//Wrappers
	@Override
    public void addIcon(final String pIcon) {
    	// Refuses every icon addition, whatever the argument.
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public Collection<String> getIcon() {
    	// Wraps getOneIcon's value in a singleton set, or returns an empty set when that value is
    	// null. getOneIcon is invoked twice.
    	return (hasIcon()) ? Collections.singleton(getOneIcon()): Collections.<String>emptySet();    
    }
    @Override
    public boolean hasIcon() {
    	return getOneIcon() != null;    
    }
	@Override
	public boolean hasLabel() {
		// True even if no label is stored, so a later label read may still return null.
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
