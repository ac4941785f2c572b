/*
 * Locks SelectStringImpl's icon and label against change. All six icon and label mutators throw
 * UnsupportedOperationException. getIcon and hasIcon are derived from getOneIcon, which this class
 * inherits rather than overrides.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SelectStringImpl;

import java.util.Collection;
import java.util.Collections;

public class SelectStringWrapper extends SelectStringImpl {
	public SelectStringWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SelectStringWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	public Collection<String> getIcon() {
		// Puts the inherited getOneIcon result in an immutable single-element set, or returns the
		// shared empty set when that result is null.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}

	public boolean hasIcon() {
		return (getOneIcon() != null);
	}

	public boolean hasLabel() {
		// Always claims a label. getLabel is not overridden here, so the label text comes from the
		// parent class.
		return true;
	}

	public void removeIcon() {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	public void removeIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	public void removeLabel() {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	public void setIcon(Collection<String> pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	public void setIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	public void setLabel(String pLabel) {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}
}
