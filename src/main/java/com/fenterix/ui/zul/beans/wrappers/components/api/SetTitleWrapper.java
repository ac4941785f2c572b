/*
 * Wraps SetTitleImpl so its icon and label are readable but fixed: addIcon, setIcon, removeIcon,
 * setLabel and removeLabel, in all overloads, throw UnsupportedOperationException. hasIcon() and
 * getIcon() both rest on the inherited getOneIcon(), and hasLabel() answers true unconditionally.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTitleImpl;

import java.util.Collection;
import java.util.Collections;

public class SetTitleWrapper extends SetTitleImpl {

    /**
     * Delegates to SetTitleImpl; the one-argument constructor below does the same without an
     * identity element.
     */
    public SetTitleWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetTitleWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    

    
    
	@Override
    public void addIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public Collection<String> getIcon() {
        // A null icon maps to an immutable empty set and any other icon to an immutable singleton,
        // so the returned collection never holds more than one element.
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
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public void setIcon(String pIcon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public void setLabel(String pLabel) {
		 // Throws at once, so the stored label is left as it was.
		 throw new UnsupportedOperationException("Not Allowed to Modify label");
        
    }
}
