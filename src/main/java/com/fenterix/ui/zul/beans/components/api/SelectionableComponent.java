/*
 * Declares a component that carries an optional Boolean select flag, stored as an RDF bean
 * property, with accessors for reading, replacing, removing, testing and validating it.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SelectionableComponent
    extends Component, RdfBean
{
    public Boolean getSelect();

    public void setSelect(final Boolean pSelect);

    public void removeSelect();

    public boolean hasSelect();

    public boolean isSelectValid();

    public Collection<InvalidityReason> getSelectInvalidityReasons();
}
