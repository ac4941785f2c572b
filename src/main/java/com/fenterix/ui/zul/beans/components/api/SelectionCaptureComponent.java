/*
 * Declares a bean contract that joins the UI Component type with RdfBean around one multi-valued
 * selection-capturer property holding ContentHolder values. It offers the same
 * get/add/remove/set/getOne/has family, plus a boolean validity check and a reasons collector, as
 * the other component beans.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/** 
 * R2b representation of the interface Selection Capture Component. 
 */
public interface SelectionCaptureComponent extends Component, RdfBean {

    public Collection<ContentHolder> getSelectionCapturer();

    public void addSelectionCapturer(ContentHolder pSelectionCapturer);

    public void removeSelectionCapturer(ContentHolder pSelectionCapturer);

    public void removeSelectionCapturer();
    
    public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer);

    public void setSelectionCapturer(ContentHolder pSelectionCapturer);

    public ContentHolder getOneSelectionCapturer();

    public boolean hasSelectionCapturer();

    public boolean isSelectionCapturerValid();

    public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons();

}
