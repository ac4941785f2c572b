/*
 * Exposes the bean as a view that cannot be changed: reads of icon, label and content still work,
 * but each overridden icon, label and content mutator throws UnsupportedOperationException. The
 * only content is the object returned by getOneContent through the inherited helper. hasContent
 * and getContent derive from that lookup, and hasIcon and getIcon derive from the inherited
 * getOneIcon.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsMinimizableImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class IsMinimizableWrapper extends IsMinimizableImpl
{
	/**
	 * Construction is delegated entirely to the superclass, with or without an identity element.
	 */
	public IsMinimizableWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	public IsMinimizableWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * Icon changes are refused; the same holds for the label and content mutators below, which all
	 * throw.
	 */
	@Override
	public void addIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	
	/**
	 * Icon "a" yields a singleton set and a null icon yields an empty set, so callers never
	 * receive null.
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
	 * Always true here, even when no label value exists.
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
	 * Calls getOneContent twice, once inside hasContent and once for the element, so the helper
	 * lookup runs twice when content exists.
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
	 * Content comes from the helper's match for R2bHelper.I_VAR_BOOLEAN, cast to
	 * ContentDescription; a null match makes hasContent false.
	 */
	@Override
	public ContentDescription getOneContent()
	{
		return (ContentDescription) getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
}
