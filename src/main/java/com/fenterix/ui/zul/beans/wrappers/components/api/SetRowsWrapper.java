/*
 * Extends SetRowsImpl so that its icon and label cannot be modified. Each icon setter and remover,
 * setLabel and removeLabel throws UnsupportedOperationException. getIcon relies on hasIcon, which
 * relies on the inherited getOneIcon. A null icon thus yields an empty collection, and any other
 * value yields a singleton. hasLabel always returns true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SetRowsImpl;

import java.util.Collection;
import java.util.Collections;

public class SetRowsWrapper extends SetRowsImpl {

    public SetRowsWrapper(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SetRowsWrapper(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    //Wrappers
    @Override
    public void addIcon(final String pIcon) {
        // Throws UnsupportedOperationException before doing anything with the argument.
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public Collection<String> getIcon() {
        // A null getOneIcon gives an empty set, and otherwise the set holds its one value.
        // Evaluating this calls getOneIcon twice.
        return (hasIcon()) ? Collections.singleton(getOneIcon()) : Collections.<String>emptySet();
    }

    @Override
    public boolean hasIcon() {
        return getOneIcon() != null;
    }

    @Override
    public boolean hasLabel() {
        // Always true, so code that checks hasLabel before reading the label never skips the read.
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
