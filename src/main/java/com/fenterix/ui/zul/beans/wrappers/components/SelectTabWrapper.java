/*
 * Gives the tab a derived, unchangeable icon and label. getOneIcon maps the associated type's
 * local name to a path under images/ui/icons/commands, getIcon and hasIcon build on that, and
 * getLabel asks Utils.getSimpleLabel. Any attempt to set, add or remove an icon or label throws
 * UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SelectTabImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SelectTabWrapper extends SelectTabImpl {
	public SelectTabWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SelectTabWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	public Collection<String> getIcon() {
		// The result is either an immutable singleton or the shared empty set, and getOneIcon is
		// evaluated twice.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}

	public boolean hasIcon() {
		// Because concatenation never produces null, this holds whenever getOneIcon completes.
		return (getOneIcon() != null);
	}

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

	public String getLabel() {
		return Utils.getSimpleLabel(this);
	}

	public String getOneIcon() {
		// For a local name of Close, this returns images/ui/icons/commands/Close.png. A null
		// associated type raises NullPointerException.
		return "images/ui/icons/commands/" + this.getOneAssociatedType().getLocalName() + ".png";
	}
}
