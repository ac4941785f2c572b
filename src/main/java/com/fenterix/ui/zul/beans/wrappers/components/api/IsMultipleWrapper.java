/*
 * Provides a view of the bean that cannot be changed, in which reads work and each overridden
 * icon, label or content mutator throws UnsupportedOperationException. getOneContent asks the
 * inherited helper for the R2bHelper.I_VAR_BOOLEAN match. hasContent and getContent turn that
 * match into a flag and a collection of at most one element, and the icon queries do the same with
 * the inherited getOneIcon.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsMultipleImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class IsMultipleWrapper extends IsMultipleImpl
{
	/**
	 * Construction adds nothing; both forms pass straight to the superclass.
	 */
	public IsMultipleWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	public IsMultipleWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * Mutation of icon, label or content is refused here and in every mutator below.
	 */
	@Override
	public void addIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	
	/**
	 * Builds the icon collection from getOneIcon: a value gives a one-element immutable set, null
	 * gives an empty set.
	 */
	@Override
	public Collection<String> getIcon()
	{
		return (hasIcon()) ? Collections.singleton(getOneIcon()) : Collections.<String>emptySet();
	}
	
	@Override
	public boolean hasIcon()
	{
		return getOneIcon() != null;
	}
	
	/**
	 * Always claims a label, independent of stored data.
	 */
	@Override
	public boolean hasLabel()
	{
		return true;
	}
	
	@Override
	public void removeIcon()
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	
	@Override
	public void removeIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	
	@Override
	public void removeLabel()
	{
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}
	
	@Override
	public void setIcon(final Collection<String> pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	
	@Override
	public void setIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	
	@Override
	public void setLabel(String pLabel)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}
	
	@Override
	public void addContent(final ContentDescription pContent)
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}
	
	/**
	 * When the helper match is null the result is an empty set; otherwise it is a singleton, after
	 * the match has been looked up twice.
	 */
	@Override
	public Collection<ContentDescription> getContent()
	{
		return (hasContent()) ? Collections.singleton(getOneContent()) : Collections.<ContentDescription>emptySet();
	}
	
	@Override
	public boolean hasContent()
	{
		return getOneContent() != null;
	}
	
	@Override
	public void removeContent()
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}
	
	@Override
	public void removeContent(final ContentDescription pContent)
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}
	
	@Override
	public void setContent(final Collection<ContentDescription> pContent)
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}
	
	@Override
	public void setContent(final ContentDescription pContent)
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}
	
	/**
	 * Casts the helper's match for R2bHelper.I_VAR_BOOLEAN; non-ContentDescription results throw
	 * ClassCastException, and null means no content.
	 */
	@Override
	public ContentDescription getOneContent()
	{
		return (ContentDescription) getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
	
}
