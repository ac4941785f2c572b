/*
 * Gives a select-all command bean a computed label and icon. The label comes from
 * Utils.getSimpleLabel, the icon path from the associated type's local name, and every setter or
 * remover for either throws UnsupportedOperationException. getIcon and hasIcon both go through
 * getOneIcon, so changing that one method changes every icon query.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SelectAllImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class SelectAllWrapper extends SelectAllImpl {

    public SelectAllWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SelectAllWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public void addIcon(String icon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public Collection<String> getIcon() {
        // Returns an immutable one-element set with the computed path; the empty branch is not
        // reached while getOneIcon concatenates a string.
        return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
    }

    @Override
    public boolean hasIcon() {
        return getOneIcon() != null;
    }

    @Override
    public boolean hasLabel() {
       // Fixed at true because getLabel always derives a label.
       return true;
    }

    @Override
    public void removeIcon() {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public void removeIcon(String icon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public void removeLabel() {
        throw new UnsupportedOperationException("Not Allowed to Modify label");
    }

    @Override
    public void setIcon(Collection<String> icon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public void setIcon(String icon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public void setLabel(String label) {
        throw new UnsupportedOperationException("Not Allowed to Modify label");
    }

    @Override
    public String getLabel() {
       return Utils.getSimpleLabel(this);
    }

    @Override
    public String getOneIcon() {
        // For example, local name SelectAll gives images/ui/icons/commands/SelectAll.png.
        return "images/ui/icons/commands/" + getOneAssociatedType().getLocalName() + ".png";
    }
}
