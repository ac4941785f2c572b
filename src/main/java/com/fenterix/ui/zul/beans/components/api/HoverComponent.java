/*
 * Declares a component bean whose hover-provider property holds content holders, with methods to
 * read all values or one, add, remove one or all, replace from a single value or a collection,
 * test presence, and check validity as a yes-or-no answer or a list of reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface HoverComponent
extends Component,RdfBean {
    
    public Collection<ContentHolder> getHoverProvider();
    
    public void addHoverProvider(ContentHolder pHoverProvider);
    
    public void removeHoverProvider(ContentHolder pHoverProvider);
    
    public void removeHoverProvider();
    
    public void setHoverProvider(Collection<ContentHolder> pHoverProvider);
    
    public void setHoverProvider(ContentHolder pHoverProvider);
    
    public  ContentHolder getOneHoverProvider();
    
    public boolean hasHoverProvider();

    public boolean isHoverProviderValid();

    public Collection<InvalidityReason> getHoverProviderInvalidityReasons();
}
