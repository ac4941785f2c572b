/*
 * Presents a SetContentStyleImpl bean whose icon and label are fixed for callers of this class.
 * Each icon mutator, setLabel and removeLabel throws UnsupportedOperationException, while getIcon
 * and hasIcon are derived from the inherited getOneIcon, so overriding that method changes what
 * both report.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetContentStyleImpl;

import java.util.Collection;
import java.util.Collections;

public class SetContentStyleWrapper extends SetContentStyleImpl {
	public SetContentStyleWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetContentStyleWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Produces an immutable singleton of getOneIcon's value, or the immutable empty set when that
	 * value is null; getOneIcon is evaluated twice, first through hasIcon.
	 */
	public Collection<String> getIcon() {
		return this.hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}

	public boolean hasIcon() {
		return getOneIcon() != null;
	}

	/**
	 * Reports true without checking any stored label.
	 */
	public boolean hasLabel() {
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
