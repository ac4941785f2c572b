/*
 * Wraps a SetNormalDirectionImpl bean whose icon and label are derived on demand and cannot be
 * modified. getOneIcon builds an image path from the local name of getOneAssociatedType, and
 * getIcon and hasIcon both go through it. getLabel is taken from Utils.getSimpleLabel, and every
 * icon and label mutator overridden here throws UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetNormalDirectionImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SetNormalDirectionWrapper extends SetNormalDirectionImpl {

	public SetNormalDirectionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public SetNormalDirectionWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public Collection<String> getIcon() {
		
		// With the overridden getOneIcon this always holds one path string, such as
		// "images/ui/icons/commands/Abc.png" for local name "Abc".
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
	
	@Override
	public String getLabel() {
		
		// The label is computed from this bean on each call and never stored, matching the ban on
		// setLabel and removeLabel.
		return Utils.getSimpleLabel(this);
	}

	@Override
	public String getOneIcon() {
		
		return "images/ui/icons/commands/" + getOneAssociatedType().getLocalName() + ".png";
	}
}
