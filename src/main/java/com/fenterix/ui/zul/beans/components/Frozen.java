package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnsComponent;
import com.fenterix.ui.zul.beans.components.api.RowsSizedComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.Collection;

/**
 * Container bean that takes its column and row sizing from its supertypes and adds only start.
 */
public interface Frozen
		extends Container, ZulComponent,
		Child, ColumnsComponent, RowsSizedComponent, RdfBean {
	/**
	 * Start is multi-valued Integer; getOneStart returns a single value when several are set.
	 */
	public Collection<Integer> getStart();

	public void addStart(Integer start);

	public void removeStart(Integer start);

	public void removeStart();

	public void setStart(Collection<Integer> starts);

	public void setStart(Integer start);

	/**
	 * Return one element of start.
	 *
	 * @return a single value of start.
	 */
	public Integer getOneStart();

	/**
	 * Whether the start property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasStart();

	/**
	 * Whether all the start values are valid.
	 *
	 * @return true, if all the values of start are valid, false otherwise.
	 */
	public boolean isStartValid();

	/**
	 * Reasons the start values fail validation.
	 */
	public Collection<InvalidityReason> getStartInvalidityReasons();

}
