/*
 * Exposes the bean for reading only, in that each overridden icon, label and content mutator
 * throws UnsupportedOperationException. The single content is fetched by getOneContent from the
 * inherited helper as the R2bHelper.I_VAR_BOOLEAN match. hasContent and getContent build on that
 * result, and hasIcon and getIcon build on the inherited getOneIcon, so callers see at most one
 * icon and one content.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsNormalDirectionImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class IsNormalDirectionWrapper extends IsNormalDirectionImpl
{
	/**
	 * Forwards to the superclass constructor with the bean space and identity, adding nothing.
	 */
	public IsNormalDirectionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	public IsNormalDirectionWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * All icon, label and content mutators in this class throw, so writes must go elsewhere.
	 */
	@Override
	public void addIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * A present icon gives an immutable one-element set and null gives an empty set; getOneIcon is
	 * evaluated twice.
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
	 * Always true, regardless of stored data.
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
	 * Empty set for a null match, singleton otherwise; getOneContent is called once in hasContent
	 * and again for the element.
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
	 * The helper's match for R2bHelper.I_VAR_BOOLEAN, cast to ContentDescription, backs every
	 * content query here; null means no content.
	 */
	@Override
	public ContentDescription getOneContent()
	{
		return (ContentDescription) getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
}
