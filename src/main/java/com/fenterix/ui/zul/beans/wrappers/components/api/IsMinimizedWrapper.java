/*
 * Wraps the bean so that icon, label and content can be read but not changed; each overridden
 * mutator throws UnsupportedOperationException. getOneContent obtains the single content object
 * from the inherited helper, and hasContent and getContent are derived from it. Icon queries rest
 * on the inherited getOneIcon in the same way, so there are at most one icon and one content.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsMinimizedImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class IsMinimizedWrapper extends IsMinimizedImpl
{
	
	/**
	 * Only forwards the bean space and identity to the superclass constructor.
	 */
	public IsMinimizedWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	public IsMinimizedWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * All icon, label and content modifications are rejected with UnsupportedOperationException.
	 */
	@Override
	public void addIcon(final String pIcon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	
	/**
	 * Converts the at most one icon to a collection: null gives an empty set, a value gives an
	 * immutable singleton.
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
	 * Answers true without consulting stored data.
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
	 * Returns an empty set when the helper finds nothing, otherwise a singleton holding the match;
	 * the lookup is performed twice.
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
	 * Source of every content query in this class: the helper's match for R2bHelper.I_VAR_BOOLEAN,
	 * cast, so a result of another type fails with ClassCastException.
	 */
	@Override
	public ContentDescription getOneContent()
	{
		return (ContentDescription) getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
	
}
