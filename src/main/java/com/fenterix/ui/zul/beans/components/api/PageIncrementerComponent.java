package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * UI component bean holding page increment values.
 */
@SuppressWarnings("all")
public interface PageIncrementerComponent extends Component, RdfBean {
    /**
     * Returns the page increment values.
     *
     */
    public Collection<Integer> getPageIncrement();

    /**
     * Modifies the property by adding a new value.
     *
     * @param pPageIncrement the page increment value to add.
     *
     */
    public void addPageIncrement(Integer pPageIncrement);

    /**
     * Modifies the property by removing a value.
     *
     * @param pPageIncrement the page increment value to remove.
     *
     */
    public void removePageIncrement(Integer pPageIncrement);

    /**
     * Modifies the property by removing all its values.
     *
     */
    public void removePageIncrement();

    /**
     * Modifies the property by setting a new set of values.
     *
     * @param pPageIncrement new values for the page increment property.
     *
     */
    public void setPageIncrement(Collection<Integer> pPageIncrement);

    /**
     * Modifies the property by adding a new value and removing all the other ones.
     *
     * @param pPageIncrement new sole value for the page increment property.
     *
     */
    public void setPageIncrement(Integer pPageIncrement);

    /**
     * Returns one of the values of the property.
     *
     * @return one of the values available or <code>null</code> if none are available.
     *
     */
    public Integer getOnePageIncrement();

    /**
     * Indicates if the property is present.
     *
     * @return <code>true</code> if the property is found, <code>false</code> otherwise.
     *
     */
    public boolean hasPageIncrement();

    /**
     * Tells whether all the values available for the property are valid.
     *
     * @return <code>true</code> if all of them are, <code>false</code> otherwise.
     *
     */
    public boolean isPageIncrementValid();

    /**
     * Collects the reasons why values held for the property are invalid.
     *
     * @return a collection of <code>InvalidityReason</code> providing details on why values are invalid.
     *
     */
    public Collection<InvalidityReason> getPageIncrementInvalidityReasons();
}
