/*
 * Declares an item type that is a Child, a ZulComponent and a disable-state component. It adds one
 * multi-valued item-description property of ContentHolder values, with add, remove, set,
 * single-element get, presence and validity methods.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface AbstractComboItem extends DisableStateComponent, ZulComponent, Child, RdfBean {

    Collection<ContentHolder> getItemDescription();

    void addItemDescription(ContentHolder in);

    void removeItemDescription(ContentHolder in);

    void removeItemDescription();

    void setItemDescription(Collection<ContentHolder> in);

    void setItemDescription(ContentHolder in);

    /**
     * Returns one ContentHolder instead of the collection, and the contract does not say which
     * element comes back when several are held.
     */
    ContentHolder getOneItemDescription();

    boolean hasItemDescription();

    boolean isItemDescriptionValid();

    Collection<InvalidityReason> getItemDescriptionInvalidityReasons();
}
