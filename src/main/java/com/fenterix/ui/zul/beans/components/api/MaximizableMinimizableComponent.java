package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * A component that can be maximized and minimized.
 */
public interface MaximizableMinimizableComponent
        extends
        Component,
        RdfBean {

    /**
     * A genuine getter for the attribute minimizable. minimizable is an
     * attribute whose range is Boolean. If true, the component can be
     * minimized.
     */
    Collection< Boolean> getMinimizable();

    /**
     * A genuine adder for the attribute minimizable.
     */
    void addMinimizable( Boolean pMinimizable );

    /**
     * A genuine remover for the attribute minimizable.
     */
    void removeMinimizable( Boolean pMinimizable );

    /**
     * A convenience remover for attribute minimizable.
     */
    void removeMinimizable();

    /**
     * A setter for the attribute minimizable. collection version
     */
    void setMinimizable( Collection< Boolean> values );

    /**
     * A setter for the attribute minimizable. single-value version
     */
    void setMinimizable( Boolean value );

    /**
     * A convenience getter for the attribute minimizable. single- value
     * version. Returns the first value found, or null, if none is available.
     */
    Boolean getOneMinimizable();

    /**
     * Checks the availability of the attribute minimizable.
     */
    boolean hasMinimizable();

    /**
     * Checks the validity of the attribute minimizable.
     */
    boolean isMinimizableValid();

    /**
     * Checks the validity of the attribute minimizable, and provides a list of
     * reasons for the computed validity.
     */
    Collection< InvalidityReason> getMinimizableInvalidityReasons();

    /**
     * A genuine getter for the attribute minimized. minimized is an attribute
     * whose range is Boolean. If true, the component is currently minimized.
     */
    Collection< Boolean> getMinimized();

    /**
     * A genuine adder for the attribute minimized.
     */
    void addMinimized( Boolean pMinimized );

    /**
     * A genuine remover for the attribute minimized.
     */
    void removeMinimized( Boolean pMinimized );

    /**
     * A convenience remover for attribute minimized.
     */
    void removeMinimized();

    /**
     * A setter for the attribute minimized. collection version
     */
    void setMinimized( Collection< Boolean> values );

    /**
     * A setter for the attribute minimized. single-value version
     */
    void setMinimized( Boolean value );

    /**
     * A convenience getter for the attribute minimized. single- value version.
     * Returns the first value found, or null, if none is available.
     */
    Boolean getOneMinimized();

    /**
     * Checks the availability of the attribute minimized.
     */
    boolean hasMinimized();

    /**
     * Checks the validity of the attribute minimized.
     */
    boolean isMinimizedValid();

    /**
     * Checks the validity of the attribute minimized, and provides a list of
     * reasons for the computed validity.
     */
    Collection< InvalidityReason> getMinimizedInvalidityReasons();

    /**
     * A genuine getter for the attribute maximized. maximized is an attribute
     * whose range is Boolean. If true, the component is currently in maximized
     * version.
     */
    Collection< Boolean> getMaximized();

    /**
     * A genuine adder for the attribute maximized.
     */
    void addMaximized( Boolean pMaximized );

    /**
     * A genuine remover for the attribute maximized.
     */
    void removeMaximized( Boolean pMaximized );

    /**
     * A convenience remover for attribute maximized.
     */
    void removeMaximized();

    /**
     * A setter for the attribute maximized. collection version
     */
    void setMaximized( Collection< Boolean> values );

    /**
     * A setter for the attribute maximized. single-value version
     */
    void setMaximized( Boolean value );

    /**
     * A convenience getter for the attribute maximized. single- value version.
     * Returns the first value found, or null, if none is available.
     */
    Boolean getOneMaximized();

    /**
     * Checks the availability of the attribute maximized.
     */
    boolean hasMaximized();

    /**
     * Checks the validity of the attribute maximized.
     */
    boolean isMaximizedValid();

    /**
     * Checks the validity of the attribute maximized, and provides a list of
     * reasons for the computed validity.
     */
    Collection< InvalidityReason> getMaximizedInvalidityReasons();

    /**
     * A genuine getter for the attribute maximizable. maximizable is an
     * attribute whose range is Boolean. If true, the component can be
     * maximized.
     */
    Collection< Boolean> getMaximizable();

    /**
     * A genuine adder for the attribute maximizable.
     */
    void addMaximizable( Boolean pMaximizable );

    /**
     * A genuine remover for the attribute maximizable.
     */
    void removeMaximizable( Boolean pMaximizable );

    /**
     * A convenience remover for attribute maximizable.
     */
    void removeMaximizable();

    /**
     * A setter for the attribute maximizable. collection version
     */
    void setMaximizable( Collection< Boolean> values );

    /**
     * A setter for the attribute maximizable. single-value version
     */
    void setMaximizable( Boolean value );

    /**
     * A convenience getter for the attribute maximizable. single- value version.
     * Returns the first value found, or null, if none is available.
     */
    Boolean getOneMaximizable();

    /**
     * Checks the availability of the attribute maximizable.
     */
    boolean hasMaximizable();

    /**
     * Checks the validity of the attribute maximizable.
     */
    boolean isMaximizableValid();

    /**
     * Checks the validity of the attribute maximizable, and provides a list of
     * reasons for the computed validity.
     */
    Collection< InvalidityReason> getMaximizableInvalidityReasons();
}
