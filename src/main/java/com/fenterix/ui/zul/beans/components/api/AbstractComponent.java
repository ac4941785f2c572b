/*
 * Declares the RDF-backed accessors for a component's visible flag and its mold values. Visible is
 * read and written as one Boolean; mold is a collection of strings with single-value shortcuts.
 * Each of the two has a presence test, a validity test and a method that lists invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface AbstractComponent extends Component, RdfBean
{
    public Boolean getVisible();

    public void setVisible(final Boolean pVisible);

    public void removeVisible();

    public boolean hasVisible();

    public boolean isVisibleValid();

    public Collection<InvalidityReason> getVisibleInvalidityReasons();

    public Collection<String> getMold();

    public void addMold(final String pMold);

    public void removeMold(final String pMold);

    public void removeMold();

    public void setMold(final Collection<String> pMold);

    public void setMold(final String pMold);

    public String getOneMold();

    public boolean hasMold();

    public boolean isMoldValid();

    public Collection<InvalidityReason> getMoldInvalidityReasons();
}
