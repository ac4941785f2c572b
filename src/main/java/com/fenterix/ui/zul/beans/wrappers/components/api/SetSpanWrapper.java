/*
 * Wraps SetSpanImpl so that its icon and label can be read but not changed. Each add, set or
 * remove method for either throws UnsupportedOperationException and never reaches the superclass.
 * getIcon() and hasIcon() both take their answer from the inherited getOneIcon(), and hasLabel()
 * is fixed at true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetSpanImpl;

import java.util.Collection;
import java.util.Collections;

public class SetSpanWrapper extends SetSpanImpl {
    /**
     * Both constructors pass straight through to SetSpanImpl, with or without an identity element.
     */
    public SetSpanWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetSpanWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

   

    
	@Override
    public void addIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public Collection<String> getIcon() {
        // Returns an immutable set holding getOneIcon() when it is non-null, and an immutable
        // empty set otherwise.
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
      // Clearing the icon is refused too, and the exception propagates to the caller.
      throw new UnsupportedOperationException("Not Allowed to Modify icon");
   }

   @Override
   public void removeIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
   }

   
   


	@Override
    public void removeLabel() {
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
