/*
 * Turns SelectRadioImpl into a read-only view for icon and label. The icon path comes from the
 * local name of the associated type, and the label comes from Utils.getSimpleLabel(this). getIcon
 * and hasIcon both depend on getOneIcon. Each setter, adder or remover for icon or label throws
 * UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.SelectRadioImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SelectRadioWrapper extends SelectRadioImpl {
	public SelectRadioWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SelectRadioWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	public Collection<String> getIcon() {
		// Callers get either an immutable singleton holding the computed path or the shared empty
		// set, so they cannot add to the result.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}

	public boolean hasIcon() {
		// The concatenated path is never null, so this answers true unless getOneIcon throws.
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
		// A local name of Open yields images/ui/icons/commands/Open.png. A null associated type
		// makes the getLocalName call throw NullPointerException.
		return "images/ui/icons/commands/" + this.getOneAssociatedType().getLocalName() + ".png";
	}
}
