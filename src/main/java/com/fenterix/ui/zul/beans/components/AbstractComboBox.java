/*
 * Joins the box properties from AbstractComboBoxBandBoxInputBoxUnion with the autodrop, open,
 * rows, item-count, selected-index, button-container and listener contracts. It adds one
 * single-valued Boolean autocomplete property, which has get, set, remove, has and validity
 * methods.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.AutodropComponent;
import com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent;
import com.fenterix.ui.zul.beans.components.api.ItemCountProvider;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.RowsSizedComponent;
import com.fenterix.ui.zul.beans.components.api.SelectedIndexComponent;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;
import com.fenterix.ui.zul.beans.events.SelectionChangeListener;

import java.util.Collection;

public interface AbstractComboBox extends AutodropComponent, OpenCloseListener, RowsSizedComponent, TextBox, OpenComponent, ItemCountProvider, AnyGroupChild, SelectedIndexComponent, ButtonContainerComponent, SelectionChangeListener, AbstractComboBoxBandBoxInputBoxUnion, RdfBean {

    /**
     * Returns the Boolean wrapper, so the type allows null, and unboxing a null result into a
     * boolean throws NullPointerException.
     */
    Boolean getAutocomplete();

    void setAutocomplete(Boolean in);

    void removeAutocomplete();

    boolean hasAutocomplete();

    boolean isAutocompleteValid();

    Collection<InvalidityReason> getAutocompleteInvalidityReasons();
}
