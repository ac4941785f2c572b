/*
 * Presents a ClearSelectionImpl command with a computed icon and label. getOneIcon builds an image
 * path from the associated type's local name, getIcon and hasIcon derive from that path, getLabel
 * delegates to Utils.getSimpleLabel, and all icon and label mutators throw
 * UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ClearSelectionImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class ClearSelectionWrapper extends ClearSelectionImpl {

    public ClearSelectionWrapper(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public ClearSelectionWrapper(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public void addIcon(final String pIcon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    /**
     * Because getOneIcon below is concatenated and never null, this always yields a one-element
     * set containing that path.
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
     * Answers true without consulting stored data, since getLabel produces its label on every
     * call.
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
    public String getLabel() {
        return Utils.getSimpleLabel(this);
    }

    /**
     * Derived on each call: an associated type whose local name is Zed gives
     * images/ui/icons/commands/Zed.png; a null from getOneAssociatedType throws
     * NullPointerException.
     */
    @Override
    public String getOneIcon() {
        return "images/ui/icons/commands/" + getOneAssociatedType().getLocalName() + ".png";
    }
}
