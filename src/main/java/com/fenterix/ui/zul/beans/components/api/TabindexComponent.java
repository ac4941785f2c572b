package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * An RDF bean with a tabindex property stored as integer literals typed XSD#INT.
 */
public interface TabindexComponent extends Component, RdfBean {

    /**
     * Gets all {@link Integer} values for the tabindex property.
     * The literals with this property are transformed to integers
     * using this beans datatype mappings.
     * @return the values collection
     */
    Collection<Integer> getTabindex ();
    
    /**
     * Adds a new {@link Integer} value for the tabindex property.
     * The new value is added as plain literal
     * with the datatype XSD#INT.
     * @param pTabindex - the value to add
     */
    void addTabindex (Integer pTabindex);

    /**
     * Removes a {@link Integer} value for the tabindex property.
     * The value is removed as literal with the datatype XSD#INT.
     * @param pTabindex - the value to remove
     */
    void removeTabindex (Integer pTabindex);
    
    /**
     * Removes all values for the tabindex property.
     */
    void removeTabindex ();

    /**
     * Sets the collection of {@link Integer} values for the tabindex property.
     * This replaces all existing values for this property
     * with the new ones. Each new value is added as plain literal
     * with the datatype XSD#INT.
     * @param pTabindex - the values to set
     */
    void setTabindex (Collection<Integer> pTabindex);

    /**
     * sets the {@link Integer} values for the tabindex property.
     * This replaces all existing values for this property
     * with the new one. Each new value is added as plain literal
     * with the datatype XSD#INT.
     * @param pTabindex - the values to set
     */
    void setTabindex (Integer pTabindex);

    /**
     * Gets one {@link Integer} value for the tabindex property.
     * The literal is transformed to an integer
     * using this beans datatype mappings.
     * @return one valid value or <code>null</code>
     */
    Integer getOneTabindex ();
    
    /**
     * Gets a value indicating if at least one
     * {@link Integer} value exists for the tabindex property.
     * @return <code>true</code> if a tabindex value exists
     */
    boolean hasTabindex ();

    /**
     * Gets a value indicating whether all existing
     * tabindex values for this bean are valid.
     * The exising values are each test, if they contain
     * proper literals with XSD#INT.
     * @return <code>true</code> if all values are valid
     */
    boolean isTabindexValid ();

    /**
     * Gets all invalidity reasons for the tabindex values
     * of this bean.
     * @return the reasons collection
     */
    Collection<InvalidityReason> getTabindexInvalidityReasons ();
}
