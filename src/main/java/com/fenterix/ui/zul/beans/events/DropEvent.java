/*
 * Declares the bean contract for a drop event, a MouseEvent that is also an RdfBean. It has a
 * multi-valued captureDraggedComponentInto property of ContentHolder beans, with get, add, remove,
 * set, getOne, has and validity accessors.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface DropEvent
        extends MouseEvent,
                RdfBean {

    Collection<ContentHolder> getCaptureDraggedComponentInto();

    void addCaptureDraggedComponentInto(ContentHolder pCaptureDraggedComponentInto);

    void removeCaptureDraggedComponentInto(ContentHolder pCaptureDraggedComponentInto);

    void removeCaptureDraggedComponentInto();

    void setCaptureDraggedComponentInto(Collection<ContentHolder> pCaptureDraggedComponentInto);

    void setCaptureDraggedComponentInto(ContentHolder pCaptureDraggedComponentInto);

    ContentHolder getOneCaptureDraggedComponentInto();

    boolean hasCaptureDraggedComponentInto();

    boolean isCaptureDraggedComponentIntoValid();

    Collection<InvalidityReason> getCaptureDraggedComponentIntoInvalidityReasons();

    /**
     * Unlike captureDraggedComponentInto, draggable offers only a single-string getter and setter,
     * with no add or collection forms.
     */
    String getDraggable();

    void setDraggable(String pDraggable);

    void removeDraggable();

    boolean hasDraggable();

    boolean isDraggableValid();

    Collection<InvalidityReason> getDraggableInvalidityReasons();
}
