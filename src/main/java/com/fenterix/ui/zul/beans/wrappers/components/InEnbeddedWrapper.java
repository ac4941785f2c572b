/*
 * Extends InEnbeddedImpl so that icon, label and content cannot be modified through this object:
 * every add, remove and set method for them throws UnsupportedOperationException. Icon reads
 * derive from getOneIcon, while content reads derive from getOneContent, which this class
 * overrides to ask the helper for a match on R2bHelper.I_VAR_BOOLEAN in place of the inherited
 * lookup. getContent and hasContent therefore both depend on that single helper match, and
 * hasLabel always answers true.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.InEnbeddedImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class InEnbeddedWrapper extends InEnbeddedImpl {

	public InEnbeddedWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public InEnbeddedWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void addIcon (String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public Collection<String> getIcon () {
		// An empty set when getOneIcon is null, otherwise a one-element set, so at most one icon
		// is exposed.
		return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.<String>emptySet();
	}

	@Override
	public boolean hasIcon () {
		return getOneIcon() != null;
	}

	@Override
	public boolean hasLabel () {
		// Always true, without checking any stored label.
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

	@Override
	public void addContent (ContentDescription pContent) {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public Collection<ContentDescription> getContent () {
		// Returns an empty set when getOneContent is null and otherwise a singleton, so at most
		// one ContentDescription is ever returned.
		return hasContent() ? Collections.singleton(getOneContent()) : Collections.<ContentDescription>emptySet();
	}

	@Override
	public boolean hasContent () {
		// Calls the overridden getOneContent below, so the answer reflects the helper match rather
		// than the inherited getOneContent.
		return getOneContent() != null;
	}

	@Override
	public void removeContent () {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void removeContent (ContentDescription pContent) {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void setContent (Collection<ContentDescription> pContent) {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void setContent (ContentDescription pContent) {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}
	
	@Override
	public ContentDescription getOneContent(){
		// The cast throws ClassCastException if matchIndividual returns an object that is not a
		// ContentDescription. A null result passes the cast, which makes hasContent false and
		// getContent empty.
		return (ContentDescription) this.getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN);
	}

}
