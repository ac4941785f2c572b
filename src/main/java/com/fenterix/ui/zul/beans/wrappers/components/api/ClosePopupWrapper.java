/*
 * Presents a close-popup command bean whose icon and label are derived rather than stored. The
 * icon path comes from the local name of the associated type, and the label from
 * Utils.getSimpleLabel. Every method that would add, set or remove an icon or label throws
 * UnsupportedOperationException, so callers can only read these two properties. Both constructors
 * hand their arguments straight to ClosePopupImpl.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ClosePopupImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class ClosePopupWrapper extends ClosePopupImpl {

	public ClosePopupWrapper(final RdfBeanSpace pBeanSpace,
			final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public ClosePopupWrapper(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");

	}

	@Override
	public Collection<String> getIcon() {
		// Returns a one-element set holding the derived path from getOneIcon; the empty branch is
		// reached only if hasIcon reports false.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections
				.<String> emptySet();
	}

	@Override
	public boolean hasIcon() {
		// Concatenation in getOneIcon never yields null, so this is true whenever getOneIcon
		// returns without throwing.
		return getOneIcon() != null;
	}

	@Override
	public boolean hasLabel() {
		return true;
	}

	@Override
	public void removeIcon() {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");

	}

	@Override
	public void removeIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");

	}

	@Override
	public void removeLabel() {
		throw new UnsupportedOperationException("Not Allowed to Modify label");

	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");

	}

	@Override
	public void setIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");

	}

	@Override
	public void setLabel(String pLabel) {
		throw new UnsupportedOperationException("Not Allowed to Modify label");

	}

	@Override
	public String getLabel() {
		// Computed on every call, and hasLabel answers true without consulting this value.
		return Utils.getSimpleLabel(this);
	}

	@Override
	public String getOneIcon() {
		// For an associated type with local name Foo this gives images/ui/icons/commands/Foo.png.
		return "images/ui/icons/commands/"
				+ getOneAssociatedType().getLocalName() + ".png";
	}
}
