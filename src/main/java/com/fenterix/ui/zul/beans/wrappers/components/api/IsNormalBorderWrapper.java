/*
 * Wraps the bean as a view that can be read but not changed: each overridden icon, label and
 * content mutator throws UnsupportedOperationException. getOneContent asks the inherited helper
 * for the R2bHelper.I_VAR_BOOLEAN individual. hasContent tests that result for null, and
 * getContent wraps it in a set of at most one element; icon queries mirror this using the
 * inherited getOneIcon.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsNormalBorderImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class IsNormalBorderWrapper extends IsNormalBorderImpl
{
	/**
	 * Pure delegation to the superclass; the identity form and the bean-space-only form differ
	 * only in what they pass up.
	 */
	public IsNormalBorderWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	public IsNormalBorderWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * Refuses icon changes; the label and content mutators below refuse theirs the same way.
	 */
	@Override
	public void addIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Returns an immutable singleton for a present icon and an empty set for null, calling
	 * getOneIcon twice.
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
	 * Unconditionally true, without any lookup.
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
	 * An empty set when the helper finds nothing, otherwise a singleton of the match, with the
	 * lookup repeated for the element.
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
	 * Cast of the helper match for R2bHelper.I_VAR_BOOLEAN; a match of another type throws
	 * ClassCastException.
	 */
	@Override
	public ContentDescription getOneContent()
	{
		return (ContentDescription) getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
}
