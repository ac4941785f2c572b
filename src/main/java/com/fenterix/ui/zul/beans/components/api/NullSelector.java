/*
 * Declares the accessors an RDF-backed component offers for one Boolean flag on whether null
 * selection is allowed: get, set, remove, presence and validity checks.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface NullSelector extends Component, RdfBean {

	public Boolean getNullSelectionAllowed();

	public void setNullSelectionAllowed(Boolean pNullSelectionAllowed);

	public void removeNullSelectionAllowed();

	public boolean hasNullSelectionAllowed();

	public boolean isNullSelectionAllowedValid();

	public Collection<InvalidityReason> getNullSelectionAllowedInvalidityReasons();

}
