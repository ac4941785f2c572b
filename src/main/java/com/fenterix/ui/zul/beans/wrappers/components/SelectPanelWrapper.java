/*
 * Makes the panel's icon and label read-only and computed instead of stored. getOneIcon builds an
 * image path from the associated type's local name, getIcon and hasIcon both call it, and getLabel
 * passes this object to Utils.getSimpleLabel. Every icon or label mutator throws
 * UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SelectPanelImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SelectPanelWrapper extends SelectPanelImpl {
	public SelectPanelWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SelectPanelWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	public Collection<String> getIcon() {
		// Returns an immutable one-element set with getOneIcon's path, or the shared empty set.
		// getOneIcon runs twice per call.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}

	public boolean hasIcon() {
		// Concatenation always gives a non-null string, so this is true whenever getOneIcon
		// returns normally.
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
		// For a type whose local name is Save, this gives images/ui/icons/commands/Save.png. If
		// getOneAssociatedType() returns null, the call on it throws NullPointerException.
		return "images/ui/icons/commands/" + this.getOneAssociatedType().getLocalName() + ".png";
	}
}
