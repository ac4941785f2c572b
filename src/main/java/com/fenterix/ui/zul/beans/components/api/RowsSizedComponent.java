package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Represents a zul component which height can be defined by a number of rows.
 */
public interface RowsSizedComponent extends Component, RdfBean {

    /**
     * Returns all stored row counts. The property can hold several values.
     */
    Collection<Integer> getRows();

    void addRows(Integer pRows);

    void removeRows(Integer pRows);

    void removeRows();

    /**
     * Replaces all previous row counts with the given ones.
     */
    void setRows(Collection<Integer> pRows);

    /**
     * Replaces all previous row counts with this single value.
     */
    void setRows(Integer pRows);

    /**
     * Returns one of the row counts, or null when none is set.
     */
    Integer getOneRows();

    boolean hasRows();

    /**
     * Reports whether every stored row value is well formed.
     */
    boolean isRowsValid();

    Collection<InvalidityReason> getRowsInvalidityReasons();
}
