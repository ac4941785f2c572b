/*
 * Extends SetRightCollapseMarginImpl so that its icon and label are fixed. Each icon setter and
 * remover, setLabel and removeLabel throws UnsupportedOperationException. hasIcon and getIcon
 * derive their answers from the inherited getOneIcon: a null value means no icon, and anything
 * else becomes a one-entry set. hasLabel always reports true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetRightCollapseMarginImpl;

import java.util.Collection;
import java.util.Collections;

public class SetRightCollapseMarginWrapper extends SetRightCollapseMarginImpl{

	public SetRightCollapseMarginWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	public SetRightCollapseMarginWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	} 
	
	//Wrappers
	@Override
    public void addIcon(final String pIcon) {
    	// Throws for any argument, including null, and leaves the icon as it was.
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public Collection<String> getIcon() {
    	// A non-null getOneIcon becomes a singleton set, and null becomes an empty set. The getter
    	// is evaluated twice, once inside hasIcon.
    	return (hasIcon()) ? Collections.singleton(getOneIcon()): Collections.<String>emptySet();    
    }
    @Override
    public boolean hasIcon() {
    	return getOneIcon() != null;    
    }
	@Override
	public boolean hasLabel() {
		// Fixed at true, so this does not show whether a label is actually stored.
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
