/*
 * Presents a bean as a view that can only be read: icon, label and content can be queried, but
 * each overridden mutator throws UnsupportedOperationException. Content is not stored here;
 * getOneContent fetches it through the inherited helper, and hasContent and getContent are built
 * on that one lookup, while hasIcon and getIcon are built on the inherited getOneIcon.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsMaximizedImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class IsMaximizedWrapper extends IsMaximizedImpl
{
	/**
	 * Both constructors only forward their arguments to the superclass; the wrapper adds no state
	 * of its own.
	 */
	public IsMaximizedWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public IsMaximizedWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * Every icon, label and content setter, adder and remover here throws, so callers must expect
	 * UnsupportedOperationException rather than a silent no-op.
	 */
	@Override
	public void addIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * A non-null getOneIcon result such as "x" becomes a one-element immutable set, and null
	 * becomes an empty set; getOneIcon runs twice per call.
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
	 * Reports a label unconditionally, without checking any stored value.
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
	 * Casts whatever the helper matches for R2bHelper.I_VAR_BOOLEAN; null means no content, and a
	 * result that is not a ContentDescription raises ClassCastException.
	 */
	@Override
	public ContentDescription getOneContent()
	{
		return (ContentDescription) getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
}
