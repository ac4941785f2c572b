/*
 * Declares a multi-valued string property for odd-row style classes on an RDF-backed component,
 * with set, add, remove and read accessors plus a validity check and its reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface OddRowComponent
extends Component, AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion, RdfBean
{
    
    public Collection<String> getOddRowSclass();
    
    public void addOddRowSclass(String pOddRowSclass);
    
    public void removeOddRowSclass(String pOddRowSclass);
    
    public void removeOddRowSclass();
    
    public void setOddRowSclass(Collection<String> pOddRowSclass);
    
    /**
     * The single-string overload sits beside the collection setter; the two are declared
     * independently.
     */
    public void setOddRowSclass(String pOddRowSclass);
    
    public String getOneOddRowSclass();
    
    
    public boolean hasOddRowSclass();
    
    
    public boolean isOddRowSclassValid();
    
    
    public Collection<InvalidityReason> getOddRowSclassInvalidityReasons();
    
    }
