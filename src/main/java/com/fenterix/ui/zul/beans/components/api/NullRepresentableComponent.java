/*
 * Declares the accessors for a multi-valued string property on a component that is also an RDF
 * bean. Set replaces the stored values, add appends one, remove drops one value or all of them,
 * and the validity pair checks whether the stored values fit.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface NullRepresentableComponent extends Component, RdfBean {

	public Collection<String> getNullValueRepresentation();
	public void addNullValueRepresentation(String pNullValueRepresentation);
	public void removeNullValueRepresentation(String pNullValueRepresentation);
	public void removeNullValueRepresentation();
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation);
	public void setNullValueRepresentation(String pNullValueRepresentation);
	public String getOneNullValueRepresentation();
	public boolean hasNullValueRepresentation();
	public boolean isNullValueRepresentationValid();
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons();
	
}
