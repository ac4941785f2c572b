/*
 * Presents the icon and label of SortImpl as read-only. Each icon or label mutator declared here
 * throws UnsupportedOperationException with a message naming the property, and icon reads are
 * built on getOneIcon alone. Both constructors forward their arguments to SortImpl unchanged.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.SortImpl;

import java.util.Collection;
import java.util.Collections;

public class SortWrapper extends SortImpl
{
    public SortWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public SortWrapper(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public void addIcon(String pIcon)
    {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    public Collection<String> getIcon()
    {
        // Wraps the single icon in a one-element set when getOneIcon is non-null and returns an
        // empty set otherwise, so the result never holds null; getOneIcon is called twice on the
        // non-empty path.
        return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.<String>emptySet();
    }

    public boolean hasIcon()
    {
        return getOneIcon() != null;
    }

    public boolean hasLabel()
    {
        // Reports true without reading any stored label.
        return true;
    }

    public void removeIcon()
    {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    public void removeIcon(String pIcon)
    {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    public void removeLabel()
    {
        throw new UnsupportedOperationException("Not Allowed to Modify label");
    }

    public void setIcon(Collection<String> pIcon)
    {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    public void setIcon(String pIcon)
    {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    public void setLabel(String pLabel)
    {
        throw new UnsupportedOperationException("Not Allowed to Modify label");
    }
}
