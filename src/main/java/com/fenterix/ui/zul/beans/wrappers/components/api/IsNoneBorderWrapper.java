/*
 * Lets callers read icon, label and content while each overridden mutator throws
 * UnsupportedOperationException. Content is looked up on demand by getOneContent through the
 * inherited helper, and hasContent and getContent reuse that lookup. Icon reads go through the
 * inherited getOneIcon, so both collections hold at most one element.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsNoneBorderImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class IsNoneBorderWrapper extends IsNoneBorderImpl
{
	/**
	 * Both constructors delegate directly to the superclass and keep no extra fields.
	 */
	public IsNoneBorderWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	public IsNoneBorderWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * Icon, label and content mutators all throw, so this wrapper cannot be used to edit the bean.
	 */
	@Override
	public void addIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * An icon "b" becomes an immutable set {b}; a missing icon becomes an empty set rather than
	 * null.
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
	 * True in every case; no label value is inspected.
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
	 * The null check and the element each trigger getOneContent, so two helper lookups occur for
	 * non-empty content.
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
	 * Every content query ends here, with the helper's match for R2bHelper.I_VAR_BOOLEAN cast to
	 * ContentDescription.
	 */
	@Override
	public ContentDescription getOneContent()
	{
		return (ContentDescription) getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
}
