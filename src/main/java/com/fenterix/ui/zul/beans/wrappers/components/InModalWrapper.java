/*
 * Wraps the InModalImpl bean from an RdfBeanSpace, with or without an identity Element, so that
 * its icon, label and content can only be read. Each overridden add, set or remove for those
 * properties throws UnsupportedOperationException. getIcon and getContent derive a set of at most
 * one element from getOneIcon and getOneContent, and hasLabel is fixed at true.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.InModalImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class InModalWrapper extends InModalImpl {

	public InModalWrapper(final RdfBeanSpace pBeanSpace,
			final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public InModalWrapper(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Icon changes are refused. This and the other icon mutators throw without altering the bean.
	 */
	@Override
	public void addIcon(final String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Returns the empty set if no single icon exists, otherwise a singleton, e.g. "x" yields
	 * ["x"]. Neither set accepts additions.
	 */
	@Override
	public Collection<String> getIcon() {
		return hasIcon() ? Collections.singleton(getOneIcon())
				: Collections.EMPTY_SET;
	}

	@Override
	public boolean hasIcon() {
		return getOneIcon() != null;
	}

	/**
	 * Constant true with no lookup, so callers always see a label as present.
	 */
	@Override
	public boolean hasLabel() {
		return true;
	}

	@Override
	public void removeIcon() {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeIcon(final String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void removeLabel() {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	@Override
	public void setIcon(final Collection<String> pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setIcon(final String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	@Override
	public void setLabel(final String pLabel) {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	@Override
	public void addContent(final ContentDescription pContent) {
		throw new UnsupportedOperationException(
				"Not Allowed to modify content");
	}

	/**
	 * The match runs twice: once inside hasContent for the null test and once more for the value
	 * placed in the singleton.
	 */
	@Override
	public Collection<ContentDescription> getContent() {
		return hasContent() ? Collections.singleton(getOneContent())
				: Collections.EMPTY_SET;
	}

	@Override
	public boolean hasContent() {
		return getOneContent() != null;
	}

	@Override
	public void removeContent() {
		throw new UnsupportedOperationException(
				"Not Allowed to modify content");
	}

	@Override
	public void removeContent(final ContentDescription pContent) {
		throw new UnsupportedOperationException(
				"Not Allowed to modify content");
	}

	@Override
	public void setContent(final Collection<ContentDescription> pContent) {
		throw new UnsupportedOperationException(
				"Not Allowed to modify content");
	}

	@Override
	public void setContent(final ContentDescription pContent) {
		throw new UnsupportedOperationException(
				"Not Allowed to modify content");
	}

	/**
	 * Reads content from the helper's match on R2bHelper.I_VAR_BOOLEAN. Null passes through the
	 * cast and means no content, while a value of any other type fails with ClassCastException.
	 */
	@Override
	public ContentDescription getOneContent() {
		return (ContentDescription) getHelper().matchIndividual(
				R2bHelper.I_VAR_BOOLEAN);
	}
}
