/*
 * Makes the icon and label of SetStyleImpl read-only and computes both instead of reading stored
 * values. The label comes from Utils.getSimpleLabel and the icon path from the local name of the
 * associated type. Every icon or label mutator throws UnsupportedOperationException, and getIcon()
 * and hasIcon() call the overridden getOneIcon().
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetStyleImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SetStyleWrapper extends SetStyleImpl {

    public SetStyleWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    public SetStyleWrapper(RdfBeanSpace pBeanSpace) {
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
		// getOneIcon() below builds its result by string concatenation, so it is never null here,
		// and this returns true unless getOneAssociatedType() fails.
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

    
	@Override
    public String getLabel() {
        // Hands this wrapper to Utils.getSimpleLabel to produce the label text.
        return Utils.getSimpleLabel(this);
    }
    
    @Override
    public String getOneIcon() {
        // For an associated type whose local name is Foo this yields
        // images/ui/icons/commands/Foo.png. If getOneAssociatedType() returns null, this throws
        // NullPointerException.
        return "images/ui/icons/commands/"+getOneAssociatedType().getLocalName()+".png";
    }
}
