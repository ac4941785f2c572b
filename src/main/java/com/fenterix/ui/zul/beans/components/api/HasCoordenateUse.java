/*
 * Declares a bean contract that applies on content holders and has two object properties, UsingAsX
 * and UsingAsY, each pointing at one ContentHolder. Unlike UsingAsAlign, each has only get, set,
 * remove and has methods, plus a validity check and its invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface HasCoordenateUse extends ApplyOnContentHolder, RdfBean {


    //==========================================================================
    // ObjectProperty: UsingAsY
    //==========================================================================

    public ContentHolder getUsingAsY();

    /**
     * Takes one ContentHolder; with no add method or collection setter, the property holds a
     * single value.
     */
    public void setUsingAsY(ContentHolder pUsingAsY);

    public void removeUsingAsY();

    public boolean hasUsingAsY();

    public boolean isUsingAsYValid();

    public Collection<InvalidityReason> getUsingAsYInvalidityReasons();


    //==========================================================================
    // ObjectProperty: UsingAsX
    //==========================================================================

    public ContentHolder getUsingAsX();

    /**
     * Takes one ContentHolder, like setUsingAsY, with no way to add a second value.
     */
    public void setUsingAsX(ContentHolder pUsingAsX);

    public void removeUsingAsX();

    public boolean hasUsingAsX();

    public boolean isUsingAsXValid();

    public Collection<InvalidityReason> getUsingAsXInvalidityReasons();




}
