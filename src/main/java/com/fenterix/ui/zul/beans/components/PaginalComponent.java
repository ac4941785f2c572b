/*
 * Adds to Component one multi-valued Paging property, with the same ten-method family that the
 * union interface declares.
 */
package com.fenterix.ui.zul.beans.components;

public interface PaginalComponent
	extends com.fenterix.pfui.beans.ui.Component, com.fenterix.sw.tools.r2b.RdfBean 
	 {

	/**
	 * These signatures match the Paginal methods of ModelDrivenGridModelDrivenListBoxUnion
	 * exactly, so a class implementing both interfaces satisfies them with one set of methods.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.components.Paging> getPaginal();

	public void addPaginal(com.fenterix.ui.zul.beans.components.Paging value);

	public void removePaginal(com.fenterix.ui.zul.beans.components.Paging value);
	public void removePaginal();

	public void setPaginal(java.util.Collection<com.fenterix.ui.zul.beans.components.Paging> values);

	public void setPaginal(com.fenterix.ui.zul.beans.components.Paging value);

	public com.fenterix.ui.zul.beans.components.Paging getOnePaginal();

	public boolean hasPaginal();

	public boolean isPaginalValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getPaginalInvalidityReasons();

 }
