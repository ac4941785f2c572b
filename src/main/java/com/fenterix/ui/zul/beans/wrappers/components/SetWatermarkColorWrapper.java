/*
 * Makes a SetWatermarkColorImpl bean read-only for its icon and label: every icon or label mutator
 * throws UnsupportedOperationException. Reads go through the inherited getOneIcon, so the icon
 * collection holds at most one value.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SetWatermarkColorImpl;

import java.util.Collection;
import java.util.Collections;

public class SetWatermarkColorWrapper extends SetWatermarkColorImpl
{
	/**
	 * Passes the bean space and identity element straight to the superclass; the wrapper adds no
	 * fields of its own.
	 */
	public SetWatermarkColorWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public SetWatermarkColorWrapper(RdfBeanSpace pBeanSpace)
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
		// Returns an immutable one-element set when getOneIcon is non-null, otherwise an immutable
		// empty set, so callers cannot add icons through the result.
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
		// Reports true whatever label value the bean actually holds.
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
