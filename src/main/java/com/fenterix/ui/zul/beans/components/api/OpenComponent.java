/*
 * Declares a component bean's open property as several Boolean values that callers can add,
 * remove, replace or read, and whose stored values can be checked.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface OpenComponent
extends Component, ClosableComponentOpenComponentUnion, RdfBean {

    public Collection<Boolean> getOpen();

    public void addOpen(Boolean pOpen);

    public void removeOpen(Boolean pOpen);

    public void removeOpen();

    public void setOpen(Collection<Boolean> pOpen);

    public void setOpen(Boolean pOpen);

    /**
     * Returns a single value even though the property can hold several.
     */
    public Boolean getOneOpen();

    public boolean hasOpen();

    public boolean isOpenValid();

    public Collection<InvalidityReason> getOpenInvalidityReasons();

}
