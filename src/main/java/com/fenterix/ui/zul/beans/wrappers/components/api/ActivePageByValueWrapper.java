/*
 * Extends ActivePageByValueImpl with a read-only icon and label. Each icon or label mutator
 * overridden here throws UnsupportedOperationException instead of changing state. getIcon() and
 * hasIcon() both derive from the inherited getOneIcon(), so a non-null single icon is shown as a
 * one-element collection. hasLabel() answers true regardless of data.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ActivePageByValueImpl;

import java.util.Collection;
import java.util.Collections;

public class ActivePageByValueWrapper extends ActivePageByValueImpl {
	public ActivePageByValueWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	public ActivePageByValueWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	public Collection<String> getIcon() {
		// getOneIcon() is evaluated twice, once inside hasIcon(). A null result gives the empty
		// set, and any other value gives a singleton set.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}
	public boolean hasIcon() {
		return getOneIcon() != null;
	}
	public boolean hasLabel() {
		// Unconditionally true; no stored label is checked.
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
