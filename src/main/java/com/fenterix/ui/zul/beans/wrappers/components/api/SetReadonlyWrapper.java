/*
 * Extends SetReadonlyImpl with a computed, fixed label and icon. Each icon setter and remover,
 * setLabel and removeLabel throws UnsupportedOperationException. The label comes from
 * Utils.getSimpleLabel applied to this object, and the icon path is built from the local name of
 * getOneAssociatedType. hasIcon and getIcon both go through that overridden getOneIcon, so they
 * follow the associated type.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetReadonlyImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SetReadonlyWrapper extends SetReadonlyImpl{

	public SetReadonlyWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	public SetReadonlyWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	} 
	
	//Wrappers
	@Override
    public void addIcon(final String pIcon) {
    	throw new UnsupportedOperationException("Not Allowed to Modify icon");    
    }
    @Override
    public Collection<String> getIcon() {
    	// With the getOneIcon below, this always yields a one-entry set holding the built path.
    	return (hasIcon()) ? Collections.singleton(getOneIcon()): Collections.<String>emptySet();    
    }
    @Override
    public boolean hasIcon() {
    	return getOneIcon() != null;    
    }
	@Override
	public boolean hasLabel() {
		// Always true, because getLabel below computes a label rather than reading a stored one.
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
		// Uses Utils.getSimpleLabel on this instance instead of the inherited getter. Any stored
		// label is therefore not what callers see.
		return Utils.getSimpleLabel(this);
	}
	
	@Override
	public String getOneIcon() {		
	    // For example, a local name Foo gives images/ui/icons/commands/Foo.png. The result is
	    // never null, so hasIcon is always true. If getOneAssociatedType returns null, this call
	    // throws NullPointerException.
	    return "images/ui/icons/commands/" + getOneAssociatedType().getLocalName() + ".png";
	}
}
