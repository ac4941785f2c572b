/*
 * Wraps SetTextRowsImpl to forbid changes to its icon and label: the icon and label setters,
 * adders and removers all throw UnsupportedOperationException, so they never alter superclass
 * state. hasIcon() null-checks the inherited getOneIcon(), and getIcon() returns that value as an
 * immutable set of zero or one element. hasLabel() is constantly true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTextRowsImpl;

import java.util.Collection;
import java.util.Collections;

public class SetTextRowsWrapper extends SetTextRowsImpl {

    /**
     * Both constructors only forward to SetTextRowsImpl.
     */
    public SetTextRowsWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetTextRowsWrapper(RdfBeanSpace pBeanSpace) {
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
       return true;
    }

   
   @Override
	public boolean hasIcon() {
		// Returns false only when the inherited getOneIcon() yields null.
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
		 // Setting a label fails with the same exception type as icon changes; only the message
		 // tells them apart.
		 throw new UnsupportedOperationException("Not Allowed to Modify label");
        
    }
}
