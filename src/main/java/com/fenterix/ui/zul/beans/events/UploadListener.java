/*
 * Declares the contract for a component that is also an RDF bean and carries an OnUpload property
 * whose values are UploadEvent objects, with operations to add, remove one or all, replace with
 * one or many, read all or one, test presence, and validate with reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface UploadListener extends Component, RdfBean
{

	//------------OnUpload---------


	Collection<UploadEvent> getOnUpload();

	public void addOnUpload(UploadEvent pOnUpload);
	public void removeOnUpload(UploadEvent pOnUpload);
	public void removeOnUpload();
	public void setOnUpload(Collection<UploadEvent> pOnUpload);
	public void setOnUpload(UploadEvent pOnUpload);
	UploadEvent getOneOnUpload();

	public boolean hasOnUpload();
	public boolean isOnUploadValid();
	public Collection<InvalidityReason> getOnUploadInvalidityReasons();
}
