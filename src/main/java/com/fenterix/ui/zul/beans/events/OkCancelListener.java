/*
 * Declares a component bean with two properties, onCancel and onOK, each holding KeyEvent values.
 * Each property has the same operations: read all values or one, add, remove one or all, replace
 * with one or many, test presence, and check validity with reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface OkCancelListener extends Component, RdfBean {
	Collection<KeyEvent> getOnCancel();

	void addOnCancel( KeyEvent pOnCancel );

	void removeOnCancel( KeyEvent pOnCancel );

	void removeOnCancel();

	void setOnCancel( Collection<KeyEvent> pOnCancel );

	void setOnCancel( KeyEvent pOnCancel );

	KeyEvent getOneOnCancel();

	boolean hasOnCancel();

	boolean isOnCancelValid();

	Collection<InvalidityReason> getOnCancelInvalidityReasons();

	Collection<KeyEvent> getOnOK();

	void addOnOK( KeyEvent pOnOK );

	void removeOnOK( KeyEvent pOnOK );

	void removeOnOK();

	void setOnOK( Collection<KeyEvent> pOnOK );

	void setOnOK( KeyEvent pOnOK );

	KeyEvent getOneOnOK();

	boolean hasOnOK();

	boolean isOnOKValid();

	Collection<InvalidityReason> getOnOKInvalidityReasons();
}
