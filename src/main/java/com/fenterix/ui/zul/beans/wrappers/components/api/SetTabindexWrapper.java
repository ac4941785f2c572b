/*
 * Restricts SetTabindexImpl so that its icon and label are read-only: each icon or label modifier
 * overridden here throws UnsupportedOperationException. The icon queries share one source, the
 * inherited getOneIcon(), which hasIcon() tests for null and getIcon() wraps. hasLabel() returns
 * true without checking any stored label.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTabindexImpl;

import java.util.Collection;
import java.util.Collections;

public class SetTabindexWrapper extends SetTabindexImpl {

    /**
     * Hands the bean space and identity to SetTabindexImpl unchanged.
     */
    public SetTabindexWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetTabindexWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

   

    
    
	@Override
    public void addIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public Collection<String> getIcon() {
        // Example: if getOneIcon() returns null the result is an empty set, and if it returns a
        // path the result is a set of exactly that path.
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
       throw new UnsupportedOperationException("Not Allowed to Modify label");
       
    }

    
	@Override
    public void setIcon(Collection<String> pIcon) {
       // Replacing the whole icon collection is refused as well, so no partial update can occur.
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
