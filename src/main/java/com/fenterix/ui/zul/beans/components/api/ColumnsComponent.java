/*
 * Defines the column-count property of a UI component that is also an RDF bean: a multi-valued
 * Integer property with the same get, add, remove, set, has and validity methods as the other bean
 * properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface ColumnsComponent extends
						Component,
						RdfBean {

	public Collection<Integer> getColumns();


	public void addColumns(final Integer pColumns);


	public void removeColumns(final Integer pColumns);


	public void removeColumns();


	public void setColumns(final Collection<Integer> pColumns);


	public void setColumns(final Integer pColumns);


	public Integer getOneColumns();


	public boolean hasColumns();


	public boolean isColumnsValid();


	public Collection<InvalidityReason> getColumnsInvalidityReasons();

}
