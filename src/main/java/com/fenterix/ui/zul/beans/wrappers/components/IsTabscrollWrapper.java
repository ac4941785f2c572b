package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.IsTabscrollImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

/**
 * This class will wrap the WebtopBean IsTabscroll and will "lock" some attributes to the defaults
 * Modifiable attributes are better to be overriden from its superclass
 */
public class IsTabscrollWrapper extends IsTabscrollImpl
{
	/**
	 * Constructs a new IsTabscrollWrapper for the given identity in the given bean space.
	 */
	public IsTabscrollWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a new IsTabscrollWrapper in the given bean space.
	 */
	public IsTabscrollWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


	/**
	 * Icon, label and content are locked on this wrapper: every mutator below throws
	 * UnsupportedOperationException, so attribute-copying code must not call them here.
	 */
	@Override
	public void addIcon(String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public Collection<String> getIcon()
	{
		// Returns an empty set when no icon is present and otherwise a one-element set. Both are
		// immutable, so callers cannot add icons through the returned collection.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}


	@Override
	public boolean hasIcon()
	{
		// Derived from getOneIcon, so hasIcon and getIcon always agree.
		return getOneIcon() != null;
	}

	@Override
	public boolean hasLabel()
	{
		// Always true, whatever getLabel holds; the label counts as present even if the underlying
		// value is absent.
		return true;
	}

	@Override
	public void removeIcon()
	{

		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeIcon(String pIcon)
	{

		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeLabel()
	{
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	@Override
	public void setIcon(Collection<String> pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setIcon(String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setLabel(String pLabel)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	// =================== View Content Management

	@Override
	public void addContent(ContentDescription pContent)
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public Collection<ContentDescription> getContent()
	{
		// The result is empty when no content is present and otherwise has one element; it is immutable.
		return hasContent() ? Collections.singleton(getOneContent()) : Collections.EMPTY_SET;
	}


	@Override
	public boolean hasContent()
	{
		// Derived from getOneContent, so it follows the fixed lookup below rather than any stored
		// content.
		return getOneContent() != null;
	}

	// ====== Content Specific Inhibitions =========


	@Override
	public void removeContent()
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void removeContent(ContentDescription pContent)
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent)
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void setContent(ContentDescription pContent)
	{
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public ContentDescription getOneContent()
	{
		// Content is always the individual matched for R2bHelper.I_VAR_BOOLEAN, never a stored
		// value. The cast throws ClassCastException if that individual is not a
		// ContentDescription.
		return (ContentDescription) this.getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
}
