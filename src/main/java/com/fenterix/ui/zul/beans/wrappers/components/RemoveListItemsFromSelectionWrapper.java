/*
 * Locks the icon and label of this component: every icon or label mutator throws
 * UnsupportedOperationException. Icon reads are rebuilt around the inherited getOneIcon, which
 * this class does not override. The label getter is inherited unchanged.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.RemoveListItemsFromSelectionImpl;

import java.util.Collection;
import java.util.Collections;

public class RemoveListItemsFromSelectionWrapper 
extends RemoveListItemsFromSelectionImpl
{
	public RemoveListItemsFromSelectionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public RemoveListItemsFromSelectionWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Returns a one-element set holding getOneIcon's value, or an empty set when the inherited
	 * getOneIcon returns null. When an icon exists, getOneIcon is called twice, once through
	 * hasIcon and once for the value.
	 */
	@Override
	public Collection<String> getIcon() 
	{
		return hasIcon() ? Collections.singleton( getOneIcon() ) : Collections.<String>emptySet();
	}

	@Override
	public boolean hasIcon() {
		return getOneIcon() != null;
	}

	/**
	 * Claims a label unconditionally, whatever the inherited getLabel returns.
	 */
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
	public void removeLabel()
	{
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
