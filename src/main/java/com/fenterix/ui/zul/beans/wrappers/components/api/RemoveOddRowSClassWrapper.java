/*
 * Turns the icon and label of a RemoveOddRowSClassImpl bean into computed, read-only values. All
 * seven icon and label mutators it overrides throw UnsupportedOperationException. The icon path is
 * built from the associated type's local name, and the label comes from Utils.getStyleLabel.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.RemoveOddRowSClassImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class RemoveOddRowSClassWrapper extends RemoveOddRowSClassImpl 
{
	public RemoveOddRowSClassWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public RemoveOddRowSClassWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }

	// Icon and label are always determined dynamic here
	@Override public void addIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	/**
	 * Returns an immutable set holding only getOneIcon, or an immutable empty set when getOneIcon
	 * returns null.
	 */
	@Override public Collection<String> getIcon() { return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET; }
	/**
	 * This is always true when getOneIcon completes, since its concatenation never yields null.
	 */
	@Override public boolean hasIcon() { return getOneIcon() != null; }
	@Override public boolean hasLabel() { return true; }
	/**
	 * Throws, like all other icon and label setters in this class.
	 */
	@Override public void removeIcon() { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void removeIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void removeLabel() { throw new UnsupportedOperationException("Not Allowed to Modify label"); }
	@Override public void setIcon(Collection<String> icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void setIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void setLabel(String label) { throw new UnsupportedOperationException("Not Allowed to Modify label"); }
	
	/**
	 * Computed on each call via Utils.getStyleLabel rather than read from a label set earlier;
	 * setLabel throws.
	 */
	@Override public String getLabel() { return Utils.getStyleLabel(this); }
	/**
	 * The local name "Remove" yields "images/ui/icons/commands/Remove.png". A null associated type
	 * throws NullPointerException.
	 */
	@Override public String getOneIcon() { return "images/ui/icons/commands/"+getOneAssociatedType().getLocalName()+".png"; }
}
