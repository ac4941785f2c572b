/*
 * Declares the select-event property of a UI component bean, with calls to read, add, remove,
 * replace and validate the select events attached to it, both singly and as a collection.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SelectionChangeListener extends Component, RdfBean {

    public Collection<SelectEvent> getOnSelect();

    public void addOnSelect(SelectEvent pOnSelect);

    public void removeOnSelect(SelectEvent pOnSelect);

    public void removeOnSelect();

    public void setOnSelect(Collection<SelectEvent> pOnSelect);

    public void setOnSelect(SelectEvent pOnSelect);

    public SelectEvent getOneOnSelect();

    public boolean hasOnSelect();

    public boolean isOnSelectValid();

    public Collection<InvalidityReason> getOnSelectInvalidityReasons();
}
