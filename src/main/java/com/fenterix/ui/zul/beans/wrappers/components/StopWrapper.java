/*
 * Gives a StopImpl bean a computed icon and label and forbids changing them. getOneIcon derives an
 * image path from the associated type's local name, getLabel asks Utils.getSimpleLabel, and all
 * icon and label mutators throw UnsupportedOperationException. Since the derived path can never be
 * null, hasIcon is always true and getIcon always holds exactly one path.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.StopImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class StopWrapper extends StopImpl
{
	public StopWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public StopWrapper(RdfBeanSpace pBeanSpace)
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
		// Always true here, because the overriding getOneIcon below returns a concatenated string
		// and never null.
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

	@Override
	public String getLabel()
	{
		// Label is computed by the helper from this bean; setLabel and removeLabel throw instead
		// of storing one.
		return Utils.getSimpleLabel(this);
	}

	@Override
	public String getOneIcon()
	{
		// An associated type with local name Stop gives images/ui/icons/commands/Stop.png; if
		// getOneAssociatedType returns null this throws NullPointerException.
		return "images/ui/icons/commands/" + getOneAssociatedType().getLocalName() + ".png";
	}
}
