/*
 * Declares the contract for a component holding drop events: an onDrop property of DropEvent beans
 * with collection and single-value accessors, a presence test and validation, following the
 * pattern of DoubleClickListenerImpl.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface DropListener
        extends Component,
                RdfBean {

    Collection<DropEvent> getOnDrop();

    void addOnDrop(DropEvent pOnDrop);

    void removeOnDrop(DropEvent pOnDrop);

    void removeOnDrop();

    void setOnDrop(Collection<DropEvent> pOnDrop);

    void setOnDrop(DropEvent pOnDrop);

    DropEvent getOneOnDrop();

    boolean hasOnDrop();

    boolean isOnDropValid();

    Collection<InvalidityReason> getOnDropInvalidityReasons();
}
