/*
 * Declares the autohide property contract for a component bean: a nullable Boolean with get, set,
 * remove, presence check and validity reporting.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface AutohideComponent
    extends Component , RdfBean
{
    Boolean getAutohide() ;

    void setAutohide(Boolean pAutohide) ;

    void removeAutohide() ;

    boolean hasAutohide() ;

    boolean isAutohideValid() ;

    Collection<InvalidityReason> getAutohideInvalidityReasons() ;
}
