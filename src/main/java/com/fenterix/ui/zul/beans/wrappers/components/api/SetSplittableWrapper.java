/*
 * Puts a read-only face on SetSplittableImpl for icons and labels: the seven mutators overridden
 * here all throw UnsupportedOperationException with an icon or label message. The query methods
 * rely on the inherited getOneIcon(), so an absent icon shows up as hasIcon() false and an empty
 * getIcon() set.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetSplittableImpl;

import java.util.Collection;
import java.util.Collections;

public class SetSplittableWrapper extends SetSplittableImpl {

    /**
     * Delegates to SetSplittableImpl with the given bean space and identity; the one-argument form
     * below omits the identity.
     */
    public SetSplittableWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetSplittableWrapper(RdfBeanSpace pBeanSpace) {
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
       // Always true, whatever label the bean holds.
       return true;
    }

   
   @Override
	public boolean hasIcon() {
		// A null from getOneIcon() is the only case reported as having no icon.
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
		 throw new UnsupportedOperationException("Not Allowed to Modify label");
        
    }

  
}
