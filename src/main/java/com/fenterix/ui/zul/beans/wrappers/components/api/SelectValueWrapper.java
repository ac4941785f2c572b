/*
 * Keeps a select-value bean's icon and label fixed: the add, set and remove operations throw
 * UnsupportedOperationException. getIcon and hasIcon derive their answers from the inherited
 * getOneIcon, and hasLabel is always true.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SelectValueImpl;

import java.util.Collection;
import java.util.Collections;

public class SelectValueWrapper extends SelectValueImpl {

    public SelectValueWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SelectValueWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public void addIcon(String icon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public Collection<String> getIcon() {
        // Returns an immutable set with the single inherited icon, or the raw empty set when there
        // is none.
        return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
    }

    @Override
    public boolean hasIcon() {
        // Depends only on whether the inherited getOneIcon returns null.
        return getOneIcon() != null;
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
    public void removeIcon(String icon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public void removeLabel() {
        throw new UnsupportedOperationException("Not Allowed to Modify label");
    }

    @Override
    public void setIcon(Collection<String> icon) {
        // Rejects both the collection and single-value setIcon forms in the same way.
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
}
