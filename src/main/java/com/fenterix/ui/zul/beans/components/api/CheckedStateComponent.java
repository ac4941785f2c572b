package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Component that has a checked state.
 */
public interface CheckedStateComponent extends Component, RdfBean {

    /**
     * The checked state property of components which can be checked
     *
     * @return the property value or null, if no property was set
     */
    Boolean getChecked();

    /**
     * The checked state property of components which can be checked
     *
     * @param pChecked the new value of the property
     */
    void setChecked(Boolean pChecked);

    /**
     * The checked state property of components which can be checked
     */
    void removeChecked();

    /**
     * The checked state property of components which can be checked
     *
     * @return true, if the property is set and false otherwise
     */
    boolean hasChecked();

    /**
     * The checked state property of components which can be checked
     *
     * @return true, if the property is valid and false otherwise
     */
    boolean isCheckedValid();

    /**
     * The checked state property of components which can be checked
     *
     * @return the reasons why the property is not valid or an empty collection,
     * if the property is valid
     */
    Collection<InvalidityReason> getCheckedInvalidityReasons();
}
