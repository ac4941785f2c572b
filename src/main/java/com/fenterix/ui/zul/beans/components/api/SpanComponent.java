/*
 * Declares a component bean with two integer properties, colspan and rowspan. Each has the same
 * accessor family: replace with one value or a collection, add, remove one or all, read all or
 * one, test presence, and validate as a boolean or as a list of reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SpanComponent extends Component, RdfBean {
		public Collection<Integer> getColspan();
		public void addColspan(Integer pColspan);
		public void removeColspan(Integer pColspan);
		public void removeColspan();
		public void setColspan(Collection<Integer> pColspan);
		public void setColspan(Integer pColspan);
		/**
		 * Returns a single colspan out of possibly several values, and the interface does not say
		 * which one.
		 */
		public Integer getOneColspan();
		public boolean hasColspan();
		public boolean isColspanValid();
		public Collection<InvalidityReason> getColspanInvalidityReasons();

		public Collection<Integer> getRowspan();
		public void addRowspan(Integer pRowspan);
		public void removeRowspan(Integer pRowspan);
		public void removeRowspan();
		public void setRowspan(Collection<Integer> pRowspan);
		public void setRowspan(Integer pRowspan);
		public Integer getOneRowspan();
		public boolean hasRowspan();
		public boolean isRowspanValid();
		public Collection<InvalidityReason> getRowspanInvalidityReasons();

}
