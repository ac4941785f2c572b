/*
 * Makes the icon and label of a CheckImpl read-only: all icon and label mutators throw
 * UnsupportedOperationException, and reads rely on the inherited getOneIcon. getIcon and hasIcon
 * are both computed from that one value, and hasLabel always answers true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.CheckImpl;

import java.util.Collection;
import java.util.Collections;

public class CheckWrapper extends CheckImpl {

    public CheckWrapper(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public CheckWrapper(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Refused so that the single icon from getOneIcon remains the only one exposed.
     */
    @Override
    public void addIcon(final String pIcon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    /**
     * Returns an immutable singleton of getOneIcon, or the raw empty set when it is null; an icon
     * of b.png gives the collection [b.png], no icon gives an empty one.
     */
    @Override
    public Collection<String> getIcon() {
        return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
    }

    @Override
    public boolean hasIcon() {
        return getOneIcon() != null;
    }

    /**
     * Answers true without consulting stored data, consistent with the label setters that throw.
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
}
