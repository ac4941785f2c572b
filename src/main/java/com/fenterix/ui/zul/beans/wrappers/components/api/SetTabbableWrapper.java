/*
 * Exposes SetTabbableImpl with its icon and label frozen: the add, set and remove methods for both
 * throw UnsupportedOperationException, leaving the superclass data unchanged. hasIcon() is a null
 * check on the inherited getOneIcon(), and getIcon() turns that same value into a zero- or
 * one-element set. hasLabel() always reports true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTabbableImpl;

import java.util.Collection;
import java.util.Collections;

public class SetTabbableWrapper extends SetTabbableImpl {

    /**
     * Only forwards to SetTabbableImpl; the other constructor does the same without an identity
     * element.
     */
    public SetTabbableWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetTabbableWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
        
        
    }

   

    
	@Override
    public void addIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public Collection<String> getIcon() {
        // The returned set is immutable either way, so adding to it throws as well.
        return hasIcon()? Collections.singleton(getOneIcon()):Collections.<String>emptySet();
    }

    
    
	@Override
    public boolean hasLabel() {
       return true;
    }

   
   @Override
	public boolean hasIcon() {
		return getOneIcon() !=null;
	}

   @Override
   public void removeIcon() {
      throw new UnsupportedOperationException("Not Allowed to Modify icon");
   }

   @Override
   public void removeIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
   }

   
   


	@Override
    public void removeLabel() {
       // Label removal is refused, just like label replacement below.
       throw new UnsupportedOperationException("Not Allowed to Modify label");
       
    }

    
	@Override
    public void setIcon(Collection<String> pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public void setIcon(String pIcon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public void setLabel(String pLabel) {
		 throw new UnsupportedOperationException("Not Allowed to Modify label");
        
    }

   
    
   
}
