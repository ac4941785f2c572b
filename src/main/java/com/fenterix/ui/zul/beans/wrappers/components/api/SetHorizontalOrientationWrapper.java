/*
 * Presents a SetHorizontalOrientationImpl bean as read-only and computes its label and icon rather
 * than reading them: the label comes from Utils.getSimpleLabel and the icon path from the local
 * name of the bean's associated type. All icon mutators, setLabel and removeLabel throw
 * UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetHorizontalOrientationImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SetHorizontalOrientationWrapper extends SetHorizontalOrientationImpl {
	public SetHorizontalOrientationWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetHorizontalOrientationWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Because this class's getOneIcon is a string concatenation and never null, the result is in
	 * practice a one-element immutable set.
	 */
	public Collection<String> getIcon() {
		return this.hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}

	public boolean hasIcon() {
		return getOneIcon() != null;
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
	
	/**
	 * Computed from this wrapper by Utils.getSimpleLabel, not taken from a stored label.
	 */
	@Override
	public String getLabel() {
		return Utils.getSimpleLabel(this);
	}
	
	/**
	 * Builds the path from the associated type's local name, so a local name of Foo gives
	 * images/ui/icons/commands/Foo.png; hasIcon and getIcon call this override, so hasIcon is true
	 * whenever the call returns.
	 */
	@Override
	public String getOneIcon() {
		return "images/ui/icons/commands/" + this.getOneAssociatedType().getLocalName() + ".png";
	}
}
