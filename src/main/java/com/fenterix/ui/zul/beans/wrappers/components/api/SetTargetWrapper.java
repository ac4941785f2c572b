/*
 * Wraps SetTargetImpl with icon and label changes blocked. addIcon and both overloads of setIcon
 * and removeIcon throw UnsupportedOperationException with an icon message, and setLabel and
 * removeLabel throw it with a label message. Reads go through the inherited getOneIcon(), and
 * hasLabel() is hard-wired to true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTargetImpl;

import java.util.Collection;
import java.util.Collections;

public class SetTargetWrapper extends SetTargetImpl {

    /**
     * Both constructors simply defer to SetTargetImpl.
     */
    public SetTargetWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetTargetWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    

    
	@Override
    public void addIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public Collection<String> getIcon() {
        // When an icon exists, getOneIcon() runs twice: once inside hasIcon() and once to fill the
        // singleton set.
        return hasIcon()? Collections.singleton(getOneIcon()):Collections.<String>emptySet();
    }
    



    
	@Override
    public boolean hasLabel() {
       return true;
    }

   
   @Override
	public boolean hasIcon() {
		// Any non-null value from getOneIcon() counts as present.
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
		 // Throws before delegating, so the stored label keeps its value.
		 throw new UnsupportedOperationException("Not Allowed to Modify label");
        
    }

    
}
