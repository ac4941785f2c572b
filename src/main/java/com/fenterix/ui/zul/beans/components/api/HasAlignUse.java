/*
 * Declares the bean contract for a component command whose UsingAsAlign object property can hold
 * several ContentHolder values. The property has readers for all values or one value, add and
 * remove of single values, whole-property set and clear, a presence test, and a validity check
 * paired with its invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface HasAlignUse extends ComponentCommand, AlignableComponentHasAlignUseUnion, RdfBean {


    //==========================================================================
    // ObjectProperty: UsingAsAlign
    //==========================================================================

    public Collection<ContentHolder> getUsingAsAlign();

    public void addUsingAsAlign(ContentHolder pUsingAsAlign);

    public void removeUsingAsAlign(ContentHolder pUsingAsAlign);

    public void removeUsingAsAlign();

    public void setUsingAsAlign(Collection<ContentHolder> pUsingAsAlign);

    public void setUsingAsAlign(ContentHolder pUsingAsAlign);

    /**
     * Returns one of the values when several exist; the interface implies no order.
     */
    public ContentHolder getOneUsingAsAlign();

    public boolean hasUsingAsAlign();

    public boolean isUsingAsAlignValid();

    public Collection<InvalidityReason> getUsingAsAlignInvalidityReasons();




}
