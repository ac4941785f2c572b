/*
 * Blocks changes to the icon and label of a RemoveEntitiesFromSelectionImpl bean: all seven icon
 * and label mutators it overrides throw UnsupportedOperationException. The class keeps the
 * superclass's getOneIcon and getLabel, so getIcon and hasIcon are computed from the inherited
 * getOneIcon.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.RemoveEntitiesFromSelectionImpl;

import java.util.Collection;
import java.util.Collections;

public class RemoveEntitiesFromSelectionWrapper extends RemoveEntitiesFromSelectionImpl 
{
	public RemoveEntitiesFromSelectionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	public RemoveEntitiesFromSelectionWrapper(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }

	// Icon and label are always determined dynamic here
	@Override public void addIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	/**
	 * Returns an immutable singleton of the inherited getOneIcon, or an immutable empty set if
	 * that value is null.
	 */
	@Override public Collection<String> getIcon() { return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET; }
	/**
	 * This is false whenever the inherited getOneIcon returns null.
	 */
	@Override public boolean hasIcon() { return getOneIcon() != null; }
	/**
	 * Returns true regardless of whether the inherited label is set.
	 */
	@Override public boolean hasLabel() { return true; }
	/**
	 * Throws, like each other icon and label mutator overridden here.
	 */
	@Override public void removeIcon() { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void removeIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void removeLabel() { throw new UnsupportedOperationException("Not Allowed to Modify label"); }
	@Override public void setIcon(Collection<String> icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void setIcon(String icon) { throw new UnsupportedOperationException("Not Allowed to Modify icon"); }
	@Override public void setLabel(String label) { throw new UnsupportedOperationException("Not Allowed to Modify label"); }
}
