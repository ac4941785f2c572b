package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsTextBoxTypePasswordImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

/**
 * Read-only view: every icon, label and content mutator throws UnsupportedOperationException, so
 * callers can only read these values.
 */
public class IsTextBoxTypePasswordWrapper extends IsTextBoxTypePasswordImpl{

	public IsTextBoxTypePasswordWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public IsTextBoxTypePasswordWrapper(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Icons follow the same at-most-one rule, built from getOneIcon.
	 */
	@Override
	public Collection<String> getIcon() {
		return hasIcon()?Collections.singleton(getOneIcon()):Collections.EMPTY_SET;
	}

	@Override
	public boolean hasIcon() {
		return getOneIcon()!=null;
	}

	@Override
	public boolean hasLabel() {
		return true;
	}

	@Override
	public void removeIcon() {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeLabel() {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setLabel(String pLabel) {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	@Override
	public void addContent(ContentDescription pContent) {
		throw new UnsupportedOperationException("Not Allowed to modify content");		
	}

	/**
	 * Holds at most one element: a singleton of getOneContent, or the empty set when no match is
	 * found. Both sets are immutable, and the result is never null.
	 */
	@Override
	public Collection<ContentDescription> getContent() {
		return hasContent()?Collections.singleton(getOneContent()):Collections.EMPTY_SET; 
	}

	@Override
	public boolean hasContent() {
		return getOneContent()!=null; 
	}

	@Override
	public void removeContent() {
		throw new UnsupportedOperationException("Not Allowed to modify content");		
	}

	@Override
	public void removeContent(ContentDescription pContent) {
		throw new UnsupportedOperationException("Not Allowed to modify content");	
		
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		throw new UnsupportedOperationException("Not Allowed to modify content");		
	}

	@Override
	public void setContent(ContentDescription pContent) {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	/**
	 * Content is not stored on this bean. It is the individual the helper matches for
	 * R2bHelper.I_VAR_BOOLEAN, and hasContent and getContent both derive from this lookup.
	 */
	@Override
	public ContentDescription getOneContent() {
		return (ContentDescription) this.getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}
	
}
