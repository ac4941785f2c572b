/*
 * Blocks changes to a SetWrapImpl bean's icon and label by throwing UnsupportedOperationException
 * from each mutator, and reports its icon only through the inherited getOneIcon.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SetWrapImpl;

import java.util.Collection;
import java.util.Collections;

public class SetWrapWrapper extends SetWrapImpl
{
	/**
	 * Forwards both arguments to the superclass unchanged; no extra state is kept.
	 */
	public SetWrapWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public SetWrapWrapper(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String icon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public Collection<String> getIcon()
	{
		// Wraps the single icon from getOneIcon in an immutable set, or gives an immutable empty
		// set when it is null; a caller's add on either result throws.
		if (hasIcon())
		{
			return Collections.singleton(this.getOneIcon());
		}
		return Collections.emptySet();
	}

	@Override
	public boolean hasIcon()
	{
		if (getOneIcon() != null)
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean hasLabel()
	{
		// Always true, independent of any stored label.
		return true;
	}

	@Override
	public void removeIcon()
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeIcon(String icon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeLabel()
	{
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	@Override
	public void setIcon(Collection<String> icon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setIcon(String icon)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setLabel(String pLabel)
	{
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}
}
