/*
 * Declares a component that is also a change listener and an RDF bean, with two multi-valued event
 * properties, onSelection and onChanging, each offering the same accessors.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface InputListener extends Component, ChangeListener, RdfBean {

	Collection<SelectionEvent> getOnSelection();
	void addOnSelection(SelectionEvent value);
	void removeOnSelection(SelectionEvent value);
	void removeOnSelection();
	void setOnSelection(Collection<SelectionEvent> values);
	void setOnSelection(SelectionEvent value);
	SelectionEvent getOneOnSelection();
	boolean hasOnSelection();
	/**
	 * The boolean check is paired with a collection of InvalidityReason for the same property.
	 */
	boolean isOnSelectionValid();
	Collection<InvalidityReason> getOnSelectionInvalidityReasons();
	/**
	 * onChanging mirrors onSelection member for member, typed with InputEvent instead of
	 * SelectionEvent.
	 */
	Collection<InputEvent> getOnChanging();
	void addOnChanging(InputEvent value);
	void removeOnChanging(InputEvent value);
	void removeOnChanging();
	void setOnChanging(Collection<InputEvent> values);
	void setOnChanging(InputEvent value);
	InputEvent getOneOnChanging();
	boolean hasOnChanging();
	boolean isOnChangingValid();
	Collection<InvalidityReason> getOnChangingInvalidityReasons();
}
