/*
 * Declares a component command bean whose using-as-measure property holds content holders, with
 * methods to read all values or one, add, remove one or all, replace from a single value or a
 * collection, test presence, and check validity as a yes-or-no answer or as a list of reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface HasMeasureUse
extends ComponentCommand,RdfBean
{
   
    public Collection<ContentHolder> getUsingAsMeasure();
    
    public void addUsingAsMeasure(ContentHolder pUsingAsMeasure);
    
    public void removeUsingAsMeasure(ContentHolder pUsingAsMeasure);
    
    public void removeUsingAsMeasure();
    
    public void setUsingAsMeasure(Collection<ContentHolder> pUsingAsMeasure);
    
    public void setUsingAsMeasure(ContentHolder pUsingAsMeasure);
    
    public  ContentHolder getOneUsingAsMeasure();
    
    public boolean hasUsingAsMeasure();

    public boolean isUsingAsMeasureValid();

    public Collection<InvalidityReason> getUsingAsMeasureInvalidityReasons();
}
