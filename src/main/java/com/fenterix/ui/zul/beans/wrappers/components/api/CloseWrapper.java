/*
 * Gives a close command bean a read-only icon and label. The icon is a path built from the
 * associated type's local name, and the label comes from Utils.getSimpleLabel. Each icon or label
 * mutator throws UnsupportedOperationException, so none of them changes the bean. Both
 * constructors forward their arguments unchanged to CloseImpl.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.CloseImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class CloseWrapper extends CloseImpl {

	public CloseWrapper(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public CloseWrapper(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");

	}

	@Override
	public Collection<String> getIcon() {
		// Wraps the single derived path in an immutable singleton set, so callers always see at
		// most one icon.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections
				.<String> emptySet();
	}

	@Override
	public boolean hasIcon() {
		// Always true when getOneIcon returns normally, because string concatenation cannot
		// produce null.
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
		// Delegates to the shared helper on each call rather than reading a stored label.
		return Utils.getSimpleLabel(this);
	}

	@Override
	public String getOneIcon() {
		// A type whose local name is Foo maps to images/ui/icons/commands/Foo.png; a null
		// associated type throws NullPointerException here.
		return "images/ui/icons/commands/"
				+ getOneAssociatedType().getLocalName() + ".png";
	}
}
