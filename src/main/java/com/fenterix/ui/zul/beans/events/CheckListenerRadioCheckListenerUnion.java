/*
 * Declares a shared accessor contract for name, on-check, user-defined property and description as
 * four groups of ten methods with the same shape: get all, add, remove one, remove all, set from a
 * collection, set one, get one, has, is-valid and invalidity reasons. CheckListenerImpl has public
 * methods with these signatures plus an on-unckeck group, which this interface does not declare.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Represents an event listener to the checkbox.
 */
public interface CheckListenerRadioCheckListenerUnion
extends RdfBean {
	/**
	 * The name accessors work with plain strings; callers read all values through getName and an
	 * arbitrary one through getOneName.
	 */
	public Collection<String> getName();
	public void addName(String pName );
	public void removeName(String pName);
	public void removeName();
	public void setName(Collection<String> pName);
	public void setName(String pName );
	public String getOneName();
	public boolean hasName();
	public boolean isNameValid();
	public Collection<InvalidityReason> getNameInvalidityReasons();

	/**
	 * The signatures state no count limit; CheckListenerImpl's validators reject more than one
	 * linked CheckEvent.
	 */
	public Collection<CheckEvent> getOnCheck();
	public void addOnCheck(CheckEvent pOnCheck);
	public void removeOnCheck(CheckEvent pOnCheck);
	public void removeOnCheck();
	public void setOnCheck(Collection<CheckEvent> pOnCheck);
	public void setOnCheck(CheckEvent pOnCheck);
	public CheckEvent getOneOnCheck();
	public boolean hasOnCheck();
	public boolean isOnCheckValid();
	public Collection<InvalidityReason> getOnCheckInvalidityReasons();

	public Collection<UserDefinedProperty> getUserDefinedProperty();
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);
	public void removeUserDefinedProperty();
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty);
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);
	public UserDefinedProperty getOneUserDefinedProperty();
	public boolean hasUserDefinedProperty();
	public boolean isUserDefinedPropertyValid();
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons();

	public Collection<String> getDescription();
	public void addDescription(String pDescription );
	public void removeDescription(String pDescription);
	public void removeDescription();
	public void setDescription(Collection<String> pDescription);
	public void setDescription(String pDescription );
	public String getOneDescription();
	public boolean hasDescription();
	public boolean isDescriptionValid();
	public Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
