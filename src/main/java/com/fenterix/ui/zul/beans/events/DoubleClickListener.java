/*
 * Declares the bean contract for a component holding mouse events fired on double click. It has
 * the same set, add, remove, get, getOne, has and validity operations as other multi-valued object
 * properties, plus a method listing invalidity reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface DoubleClickListener extends Component, RdfBean {

    Collection<MouseEvent> getOnDoubleClick();

    void addOnDoubleClick( MouseEvent pOnDoubleClick );

    void removeOnDoubleClick( MouseEvent pOnDoubleClick );

    void removeOnDoubleClick();

    void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick );

    void setOnDoubleClick( MouseEvent pOnDoubleClick );

    MouseEvent getOneOnDoubleClick();

    boolean hasOnDoubleClick();

    boolean isOnDoubleClickValid();

    Collection<InvalidityReason> getOnDoubleClickInvalidityReasons();

}
