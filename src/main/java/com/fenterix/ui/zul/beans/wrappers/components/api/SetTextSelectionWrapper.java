/*
 * Turns SetTextSelectionImpl into a view whose icon and label cannot be changed: each mutating
 * icon or label method throws UnsupportedOperationException at once. Icon reads go through the
 * inherited getOneIcon(), which hasIcon() checks for null and getIcon() returns as a zero- or
 * one-element immutable set. hasLabel() returns true regardless of the data.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTextSelectionImpl;

import java.util.Collection;
import java.util.Collections;

public class SetTextSelectionWrapper extends SetTextSelectionImpl {

    /**
     * Passes the bean space and identity element directly to SetTextSelectionImpl.
     */
    public SetTextSelectionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetTextSelectionWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    

    
    
	@Override
    public void addIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public Collection<String> getIcon() {
        return hasIcon()? Collections.singleton(getOneIcon()):Collections.<String>emptySet();
    }


    
	@Override
    public boolean hasLabel() {
       // Fixed at true; nothing stored is consulted.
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
       // Removing one specific icon is rejected, just like clearing all icons.
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
   }

   
   


	@Override
    public void removeLabel() {
       throw new UnsupportedOperationException("Not Allowed to Modify label");
       
    }

    
	@Override
    public void setIcon(Collection<String> pIcon) {
       // Bulk replacement is rejected before any element of the argument is read.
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
