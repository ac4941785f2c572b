package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Bean view of a component that may treat an empty string as null. The flag is a Boolean, so null
 * means unset, not false.
 */
public interface EmptyStringEqualsNullComponent extends Component, RdfBean {


    /**
     * The property 'emptyStringEqualsNull' specifies if a empty string (i.e. ""  or  '') shall be treated as a <i>null</i>-value or not.
     * @param pEmptyStringEqualsNull
     */
    public void setEmptyStringEqualsNull(final Boolean pEmptyStringEqualsNull);


    /**
     * The property 'emptyStringEqualsNull' specifies if a empty string (i.e. ""  or  '') shall be treated as a <i>null</i>-value or not.
     * @return emptyStringEqualsNull
     */
    public Boolean getEmptyStringEqualsNull();


    /**
     * The property 'emptyStringEqualsNull' specifies if a empty string (i.e. ""  or  '') shall be treated as a <i>null</i>-value or not.
     */
    public void removeEmptyStringEqualsNull();


    /**
     * The property 'emptyStringEqualsNull' specifies if a empty string (i.e. ""  or  '') shall be treated as a <i>null</i>-value or not.
     * @return if 'emptyStringEqualsNull' is set
     */
    public boolean hasEmptyStringEqualsNull();


    /**
     * @return true if 'emptyStringEqualsNull' is valid
     */
    public boolean isEmptyStringEqualsNullValid();


    /**
     * @return the invalidity reasons for the property on its values or an empty list if there are none
     */
    public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons();
}
