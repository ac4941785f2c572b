/*
 * Makes the inherited bean read-only for its icon and label. Every icon or label mutator
 * overridden here throws UnsupportedOperationException, so values come only from what the
 * superclass already holds. Icon reads are narrowed to the single value from getOneIcon, and both
 * hasIcon and getIcon rest on that one call.
 */
package com.fenterix.ui.zul.beans.wrappers.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ActivePageByListItemImpl;

import java.util.Collection;
import java.util.Collections;

public class ActivePageByListItemWrapper extends ActivePageByListItemImpl {

    public ActivePageByListItemWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public ActivePageByListItemWrapper(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    //FIXME: add guards (for existence and uniqueness) and update methods here. 

    @Override
    public void addIcon(String pIcon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    @Override
    public Collection<String> getIcon() {
        // Yields a set of at most one element. If getOneIcon returns "a.png", the result is
        // {"a.png"}; if it returns null, the result is an empty set, never a set holding null.
        return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.<String>emptySet();
    }

    @Override
    public boolean hasIcon() {
        return getOneIcon() != null;
    }

    @Override
    public boolean hasLabel() {
        // Reports a label unconditionally, without consulting stored data.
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

}
