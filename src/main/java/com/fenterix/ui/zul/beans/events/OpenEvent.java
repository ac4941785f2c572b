/*
 * Declares an open event that is both a ZulEvent and an RdfBean, with a multi-valued
 * captureReferenceInto property holding ContentHolder values.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface OpenEvent
    extends
        ZulEvent,
        RdfBean {

    Collection<ContentHolder> getCaptureReferenceInto();

    void addCaptureReferenceInto(ContentHolder pCaptureReferenceInto);

    void removeCaptureReferenceInto(ContentHolder pCaptureReferenceInto);

    void removeCaptureReferenceInto();

    void setCaptureReferenceInto(Collection<ContentHolder> pCaptureReferenceInto);

    void setCaptureReferenceInto(ContentHolder pCaptureReferenceInto);

    ContentHolder getOneCaptureReferenceInto();

    boolean hasCaptureReferenceInto();

    /**
     * Paired with the reasons method below, which reports why the stored values fail.
     */
    boolean isCaptureReferenceIntoValid();

    Collection<InvalidityReason> getCaptureReferenceIntoInvalidityReasons();
}
