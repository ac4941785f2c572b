/*
 * Presents SetTextBoxTypeNormalImpl with a label and icon computed on demand and no way to change
 * either. getLabel() delegates to Utils.getSimpleLabel, and getOneIcon() builds an image path from
 * the local name of the associated type. hasIcon() and getIcon() are both built on that path, and
 * every icon or label mutator throws UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetTextBoxTypeNormalImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SetTextBoxTypeNormalWrapper extends
		SetTextBoxTypeNormalImpl {
	public SetTextBoxTypeNormalWrapper(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetTextBoxTypeNormalWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException(
				"Not Allowed to Modify icon");
	}

	@Override
	public Collection<String> getIcon() {
		// getOneIcon() never returns null in this class, so when it completes this yields a
		// one-element set holding the computed path.
		return hasIcon() ? Collections.singleton(getOneIcon())
				: Collections.<String> emptySet();
	}

	@Override
	public boolean hasLabel() {
		return true;
	}

	@Override
	public boolean hasIcon() {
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
        // The label text is derived by Utils.getSimpleLabel from this wrapper.
        return Utils.getSimpleLabel(this);
    }
    
    @Override
    public String getOneIcon() {
        // With an associated type whose local name is Bar, the result is
        // images/ui/icons/commands/Bar.png. A null from getOneAssociatedType() makes this throw
        // NullPointerException.
        return "images/ui/icons/commands/"+getOneAssociatedType().getLocalName()+".png";
    }


}
