/*
 * Makes SetTextBoxTypePasswordImpl read-only for its icon and label while deriving both. The label
 * comes from Utils.getSimpleLabel, and the icon from a fixed image folder plus the local name of
 * the associated type. hasIcon() and getIcon() call that derived getOneIcon(), and each of the
 * seven icon or label mutators throws UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTextBoxTypePasswordImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SetTextBoxTypePasswordWrapper extends
		SetTextBoxTypePasswordImpl {
	public SetTextBoxTypePasswordWrapper(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetTextBoxTypePasswordWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException(
				"Not Allowed to Modify icon");
	}

	@Override
	public Collection<String> getIcon() {
		return hasIcon() ? Collections.singleton(getOneIcon())
				: Collections.<String> emptySet();
	}

	@Override
	public boolean hasLabel() {
		return true;
	}

	@Override
	public boolean hasIcon() {
		// True whenever getOneAssociatedType() returns a type, since the concatenated path below
		// cannot be null.
		return getOneIcon() != null;
	}

	@Override
	public void removeIcon() {
		throw new UnsupportedOperationException(
				"Not Allowed to Modify icon");
	}

	@Override
	public void removeIcon(String pIcon) {
		throw new UnsupportedOperationException(
				"Not Allowed to Modify icon");
	}

	@Override
	public void removeLabel() {
		throw new UnsupportedOperationException(
				"Not Allowed to Modify label");

	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		throw new UnsupportedOperationException(
				"Not Allowed to Modify icon");

	}

	@Override
	public void setIcon(String pIcon) {
		throw new UnsupportedOperationException(
				"Not Allowed to Modify icon");

	}

	@Override
	public void setLabel(String pLabel) {
		throw new UnsupportedOperationException(
				"Not Allowed to Modify label");

	}
	
	@Override
    public String getLabel() {
        // Passes this wrapper to Utils.getSimpleLabel to produce the label.
        return Utils.getSimpleLabel(this);
    }
    
    @Override
    public String getOneIcon() {
        // Example: a local name of Baz gives images/ui/icons/commands/Baz.png. A null associated
        // type throws NullPointerException.
        return "images/ui/icons/commands/"+getOneAssociatedType().getLocalName()+".png";
    }


}
