/*
 * Presents a SetSpacingImpl bean with a fixed icon and label. Every icon or label mutator throws
 * UnsupportedOperationException instead of calling the superclass, so the values the bean space
 * holds stay untouched. Icon reads all go through getOneIcon(), which hasIcon() tests for null and
 * getIcon() wraps in a set.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetSpacingImpl;

import java.util.Collection;
import java.util.Collections;

public class SetSpacingWrapper extends SetSpacingImpl {

    public SetSpacingWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
       
    }

    /**
     * Like the two-argument constructor, this only delegates to SetSpacingImpl, and no fields are
     * added here.
     */
    public SetSpacingWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
        
        
    }

   

    
	@Override
    public void addIcon(String pIcon) {
       throw new UnsupportedOperationException("Not Allowed to Modify icon");
       
    }

    
	@Override
    public Collection<String> getIcon() {
        // A null from getOneIcon() gives an empty set and any other value a one-element immutable
        // set. On the non-null path getOneIcon() is called twice.
        return hasIcon()? Collections.singleton(getOneIcon()):Collections.<String>emptySet();
    }

    
	@Override
    public boolean hasIcon() {
        return getOneIcon()!=null;
    }

    
	@Override
    public boolean hasLabel() {
       // Answers true without looking at the stored label.
       return true;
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
