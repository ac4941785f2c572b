/*
 * Extends AddContentSClassImpl with a read-only icon and label, because every icon or label
 * mutator overridden here throws UnsupportedOperationException. The label is computed by
 * Utils.getStyleLabel(this). The single icon is a path built from the local name of the associated
 * type. getIcon() and hasIcon() both read that path through getOneIcon().
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.AddContentSClassImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class AddContentSClassWrapper extends AddContentSClassImpl {
	public AddContentSClassWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	public AddContentSClassWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	public Collection<String> getIcon() {
		// Evaluates getOneIcon() twice. Here it returns a concatenated string, which is never
		// null, so a normal return is always a one-element set.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}
	public boolean hasIcon() {
		return getOneIcon() != null;
	}
	public boolean hasLabel() {
		// True regardless of data, matching the computed getLabel().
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
		return Utils.getStyleLabel(this);
	}
	public String getOneIcon() {
        // Example: an associated type with local name Bold gives
        // images/ui/icons/commands/Bold.png. If getOneAssociatedType() returns null, this call
        // throws NullPointerException.
        return "images/ui/icons/commands/"+getOneAssociatedType().getLocalName()+".png";
	}
}
