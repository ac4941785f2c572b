package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Represents a zul component with a readonly state.
 */
public interface ReadonlyStateComponent extends Component, RdfBean {

    /**
     * sets the components readonly state
     * @param pReadonly the new readonly state of this component
     */
    void setReadonly(Boolean pReadonly);

    /**
     *
     * @return the readonly state of this component or null.
     */
    Boolean getReadonly();

    /**
     * removes the components readonly state.
     */
    void removeReadonly();

    /**
     *
     * @return true if a readonly state is set for this component.
     */
    boolean hasReadonly();

    /**
     * Returns true when no readonly value is set. A value counts as invalid unless it is a literal
     * typed as XSD boolean whose lexical form the datatype mappings accept.
     */
    boolean isReadonlyValid();

    /**
     * Gives at most one reason per stored value. An empty collection means every value is valid,
     * or that none is set.
     */
    Collection<InvalidityReason> getReadonlyInvalidityReasons();
}
