/*
 * Provides a read-only view of a SetPageSizeImpl bean's icon and label. getOneIcon supplies the
 * one icon value, which hasIcon tests for null and getIcon returns as a set of zero or one
 * entries. hasLabel always answers true, and every icon and label mutator overridden here throws
 * UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetPageSizeImpl;

import java.util.Collection;
import java.util.Collections;

public class SetPageSizeWrapper extends SetPageSizeImpl {

	public SetPageSizeWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public SetPageSizeWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public Collection<String> getIcon() {
		
		// With a null icon this yields an empty set; with icon "a" it yields the immutable set
		// containing only "a".
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.<String>emptySet();
	}
	
	@Override
	public boolean hasIcon() {
		
		return getOneIcon() != null;
	}
	
	@Override
	public boolean hasLabel() {
		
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
