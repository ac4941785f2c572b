/*
 * Presents the icon and label of ToggleEntitiesSelectionImpl as read-only. Each icon or label
 * mutator declared here throws UnsupportedOperationException with a message naming the property it
 * refused, and icon reads are derived from getOneIcon alone. Both constructors pass their
 * arguments to the superclass unchanged.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ToggleEntitiesSelectionImpl;

import java.util.Collection;
import java.util.Collections;

public class ToggleEntitiesSelectionWrapper extends ToggleEntitiesSelectionImpl
{
    public ToggleEntitiesSelectionWrapper(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    public ToggleEntitiesSelectionWrapper(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public void addIcon(String pIcon)
    {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
    }

    public Collection<String> getIcon()
    {
        // Returns a one-element set holding the icon when getOneIcon is non-null and an empty set
        // otherwise, so callers never receive null or a null element; on the non-empty path
        // getOneIcon is called twice, once through hasIcon.
        return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.<String>emptySet();
    }

    public boolean hasIcon()
    {
        return getOneIcon() != null;
    }

    public boolean hasLabel()
    {
        // Reports true without consulting any stored label.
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
