// Stand-in for a bean type of the outside user-interaction vocabulary, which can't be had here.
package com.fenterix.pfui.beans.ui;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface Component extends RdfBean {
    void setName(String pName);
    void setName(Collection<String> pName);
    void addName(String pName);
    void removeName(String pName);
    void removeName();
    Collection<String> getName();
    String getOneName();
    boolean hasName();
    boolean isNameValid();
    Collection<InvalidityReason> getNameInvalidityReasons();

    void setDescription(String pDescription);
    void setDescription(Collection<String> pDescription);
    void addDescription(String pDescription);
    void removeDescription(String pDescription);
    void removeDescription();
    Collection<String> getDescription();
    String getOneDescription();
    boolean hasDescription();
    boolean isDescriptionValid();
    Collection<InvalidityReason> getDescriptionInvalidityReasons();

    void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);
    void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty);
    void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);
    void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty);
    void removeUserDefinedProperty();
    Collection<UserDefinedProperty> getUserDefinedProperty();
    UserDefinedProperty getOneUserDefinedProperty();
    boolean hasUserDefinedProperty();
    boolean isUserDefinedPropertyValid();
    Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons();
}
