/*
 * Exposes a SetCollapsibleImpl bean with its icon and label fixed: each icon mutator, setLabel and
 * removeLabel throw UnsupportedOperationException, and reads are built on the inherited
 * getOneIcon. Because hasIcon and getIcon both derive from getOneIcon, overriding that one method
 * changes both answers.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetCollapsibleImpl;

import java.util.Collection;
import java.util.Collections;

public class SetCollapsibleWrapper extends SetCollapsibleImpl {
	public SetCollapsibleWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetCollapsibleWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Gives an immutable one-element set holding getOneIcon's value, or the immutable empty set
	 * when that value is null; getOneIcon is evaluated twice, once inside hasIcon.
	 */
	public Collection<String> getIcon() {
		return this.hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}

	public boolean hasIcon() {
		return getOneIcon() != null;
	}

	/**
	 * Answers true unconditionally, without consulting any stored label.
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
