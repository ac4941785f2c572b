/*
 * Declares the contract for a paging event RDF bean whose one property, captureActivePageInto,
 * holds ContentHolder values. The add, remove and set methods change those values. The get, has,
 * validity and invalidity-reason methods read them, check whether any exist, and report on their
 * validity.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface PagingEvent
    extends ZulEvent, RdfBean {




    Collection<ContentHolder> getCaptureActivePageInto( );

    void addCaptureActivePageInto( ContentHolder theCaptureActivePageInto ) ;

    void removeCaptureActivePageInto( ContentHolder theCaptureActivePageInto );

    void removeCaptureActivePageInto( ) ;

    void setCaptureActivePageInto( Collection<ContentHolder> theCaptureActivePageInto );

    void setCaptureActivePageInto( ContentHolder theCaptureActivePageInto );








    ContentHolder getOneCaptureActivePageInto();

    boolean hasCaptureActivePageInto();

    boolean isCaptureActivePageIntoValid();

    Collection<InvalidityReason> getCaptureActivePageIntoInvalidityReasons();

}
