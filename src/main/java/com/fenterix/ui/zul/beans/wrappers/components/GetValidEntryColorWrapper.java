/*
 * Extends GetValidEntryColorImpl so that icon and label changes are rejected: each add, remove and
 * set method for them throws UnsupportedOperationException. The icon is read only through
 * getOneIcon, which both hasIcon and getIcon build on, so at most one icon is visible, and
 * hasLabel always answers true.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.GetValidEntryColorImpl;

import java.util.Collection;
import java.util.Collections;

public class GetValidEntryColorWrapper extends GetValidEntryColorImpl {

	public GetValidEntryColorWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public GetValidEntryColorWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon (String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public Collection<String> getIcon () {
		// hasIcon is tested first so a null from getOneIcon becomes an empty set; for example, an
		// icon "x" gives the set {"x"} of size one.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.<String>emptySet();
	}

	@Override
	public boolean hasIcon () {
		return getOneIcon() != null;
	}

	@Override
	public boolean hasLabel () {
		// Returns true regardless of whether a label value exists.
		return true;
	}

	@Override
	public void removeIcon () {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeIcon (String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeLabel () {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	@Override
	public void setIcon (Collection<String> pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setIcon (String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setLabel (String pLabel) {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}


}
