/*
 * Declares a component bean's optional Boolean collapsible setting: read, write, remove and
 * presence test, plus a check of the stored value and the list of reasons it fails.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * RdfBean class for entity CollapsibleComponent.
 * 
 */
public interface CollapsibleComponent extends Component, RdfBean {



    Boolean getCollapsible();
    
    void setCollapsible(Boolean pCollapsible);
    
    void removeCollapsible();
    
    boolean hasCollapsible();
    
    boolean isCollapsibleValid();
    
    Collection<InvalidityReason> getCollapsibleInvalidityReasons();
    
}
