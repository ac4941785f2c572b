/*
 * Makes this component's icon and label read-only and derived instead of stored. Every icon or
 * label mutator throws UnsupportedOperationException, the label is computed by
 * Utils.getSimpleLabel, and the icon path is built from the local name of the associated type.
 * getIcon and hasIcon both go through getOneIcon, so the path rule lives in one place.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.PrintComponentImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class PrintComponentWrapper 
extends PrintComponentImpl 
{
	public PrintComponentWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public PrintComponentWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Wraps the single derived icon in a one-element set, or returns an empty set when hasIcon
	 * reports none.
	 */
	@Override
	public Collection<String> getIcon() 
	{
		return hasIcon() ? Collections.singleton( getOneIcon() ) : Collections.<String>emptySet();
	}

	/**
	 * A Java string concatenation is never null, so this is true whenever getOneIcon returns at
	 * all.
	 */
	@Override
	public boolean hasIcon() {
		return getOneIcon() != null;
	}

	/**
	 * Reports a label unconditionally, because getLabel below always computes one.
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

	@Override
	public String getLabel() {
		return Utils.getSimpleLabel(this);
	}

	/**
	 * For an associated type whose local name is Print, this yields
	 * images/ui/icons/commands/Print.png.
	 */
	@Override
	public String getOneIcon()
	{
		return "images/ui/icons/commands/"+getOneAssociatedType().getLocalName()+".png";
	}
}
