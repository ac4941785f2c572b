/*
 * Locks the icon and label of an OpenImpl bean to computed values. All seven icon and label
 * mutators it overrides throw UnsupportedOperationException. getOneIcon builds an image path from
 * the associated type's local name, and getLabel delegates to Utils.getSimpleLabel.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.OpenImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class OpenWrapper extends OpenImpl 
{
	public OpenWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public OpenWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }

	// Icon and label are always determined dynamic here
	@Override public void addIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	/**
	 * Returns an immutable set containing only getOneIcon, or an immutable empty set if that
	 * result is null.
	 */
	@Override public Collection<String> getIcon() { return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET; }
	/**
	 * This is always true when getOneIcon completes, since string concatenation never yields null.
	 */
	@Override public boolean hasIcon() { return getOneIcon() != null; }
	@Override public boolean hasLabel() { return true; }
	/**
	 * Throws, matching the other icon and label mutators in this class.
	 */
	@Override public void removeIcon() { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void removeIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void removeLabel() { throw new UnsupportedOperationException("Not Allowed to Modify label"); }
	@Override public void setIcon(Collection<String> icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void setIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void setLabel(String label) { throw new UnsupportedOperationException("Not Allowed to Modify label"); }
	
	@Override public String getLabel() { return Utils.getSimpleLabel(this); }
	/**
	 * For the local name "Open", the result is "images/ui/icons/commands/Open.png". A null
	 * associated type throws NullPointerException.
	 */
	@Override public String getOneIcon() { return "images/ui/icons/commands/"+getOneAssociatedType().getLocalName()+".png"; }
}
