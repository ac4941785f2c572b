/*
 * Presents a focus command bean with a computed icon and label. The icon path is built from the
 * associated type's local name, and the label is taken from Utils.getSimpleLabel. Each icon or
 * label mutator throws UnsupportedOperationException, so callers can only read these values. Both
 * constructors forward their arguments unchanged to FocusImpl.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.FocusImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class FocusWrapper extends FocusImpl {

	public FocusWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public FocusWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");

	}

	@Override
	public Collection<String> getIcon() {
		// Holds only the single derived path, wrapped in an immutable singleton set.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections
				.<String> emptySet();
	}

	@Override
	public boolean hasIcon() {
		// Always true if getOneIcon returns normally, since string concatenation is never null.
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
		// Computed afresh on each call; hasLabel reports true without checking it.
		return Utils.getSimpleLabel(this);
	}

	@Override
	public String getOneIcon() {
		// For an associated type named Foo locally this returns images/ui/icons/commands/Foo.png.
		return "images/ui/icons/commands/"
				+ getOneAssociatedType().getLocalName() + ".png";
	}
}
