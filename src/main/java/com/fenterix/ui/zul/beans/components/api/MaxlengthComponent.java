package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * A component carrying a maximum length.
 */
public interface MaxlengthComponent
        extends
        Component,
        RdfBean {

    /**
     * A genuine getter for the attribute maxLength. maxLength is an attribute
     * whose range is Integer. The max length property limits the number of
     * characters that can be typed into the field.
     */
    Collection< Integer> getMaxLength();

    /**
     * A genuine adder for the attribute maxLength.
     */
    void addMaxLength( Integer pMaxLength );

    /**
     * A genuine remover for the attribute maxLength.
     */
    void removeMaxLength( Integer pMaxLength );

    /**
     * A convenience remover for attribute maxLength.
     */
    void removeMaxLength();

    /**
     * A setter for the attribute maxLength. collection version
     */
    void setMaxLength( Collection< Integer> values );

    /**
     * A setter for the attribute maxLength. single-value version
     */
    void setMaxLength( Integer value );

    /**
     * A convenience getter for the attribute maxLength. single- value version.
     * Returns the first value found, or null, if none is available.
     */
    Integer getOneMaxLength();

    /**
     * Checks the availability of the attribute maxLength.
     */
    boolean hasMaxLength();

    /**
     * Checks the validity of the attribute maxLength.
     */
    boolean isMaxLengthValid();

    /**
     * Checks the validity of the attribute maxLength, and provides a list of
     * reasons for the computed validity.
     */
    Collection< InvalidityReason> getMaxLengthInvalidityReasons();
}
