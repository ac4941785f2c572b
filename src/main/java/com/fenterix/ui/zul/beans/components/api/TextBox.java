package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Represent the HTML textbox
 *
 */
public interface TextBox extends EmptyStringEqualsNullComponent, InputComponent, RdfBean {

    /**
     * Property <tt>textBoxType</tt> value getter method for this RDF bean.<br>
     *
     * @return Property values (property <tt>textBoxType</tt>) for this RDF bean
     */
    Collection<TextBoxTypeEnum> getTextBoxType();

    /**
     * Property <tt>textBoxType</tt> value adder method for this RDF bean.<br>
     * Resource parameters:<br>
     * <ul>
     * <li><tt>TextBoxType</tt>
     * </ul>
     *
     * @param pTextBoxType Property values (property <tt>textBoxType</tt>) to add to this RDF bean
     *
     */
    void addTextBoxType(TextBoxTypeEnum pTextBoxType);

    /**
     * Property <tt>textBoxType</tt> value remover method for this RDF bean.<br>
     * Resource parameters:<br>
     * <ul>
     * <li><tt>TextBoxType</tt>
     * </ul>
     *
     * @param pTextBoxType Property values (property <tt>textBoxType</tt>) to remove from this RDF bean
     */
    void removeTextBoxType(TextBoxTypeEnum pTextBoxType);

    /**
     * Property <tt>textBoxType</tt> value remover method for this RDF bean.
     */
    void removeTextBoxType();

    /**
     * Property <tt>textBoxType</tt> value setter method for this RDF bean.<br>
     * Resource parameters:<br>
     * <ul>
     * <li><tt>TextBoxType</tt>
     * </ul>
     *
     * @param pTextBoxType Property values (property <tt>textBoxType</tt>) to set to this RDF bean
     *
     */
    void setTextBoxType(Collection<TextBoxTypeEnum> pTextBoxType);

    /**
     * Property <tt>textBoxType</tt> value setter method for this RDF bean.<br>
     * Resource parameters:<br>
     * <ul>
     * <li><tt>TextBoxType</tt>
     * </ul>
     *
     * @param pTextBoxType Property values (property <tt>textBoxType</tt>) to set to this RDF bean
     *
     */
    void setTextBoxType(TextBoxTypeEnum pTextBoxType);

    /**
     * Property <tt>textBoxType</tt> exactly-one value getter method for this RDF bean.
     *
     * @return Property value (property <tt>textBoxType</tt>) for this RDF bean
     */
    TextBoxTypeEnum getOneTextBoxType();

    
    /**
     * Property <tt>textBoxType</tt> checker method for this RDF bean.
     *
     * @return <b>true</b> if this RDF bean has at least one value defined for this property
     */
    boolean hasTextBoxType();

    /**
     * Property <tt>textBoxType</tt> validator method for this RDF bean.
     *
     * @return <b>true</b> if values for this property satisfy defined restrictions
     */
    boolean isTextBoxTypeValid();

    /**
     * Property <tt>textBoxType</tt> value invalidity reasons getter method for this RDF bean.
     *
     * @return Invalidity reasons of this property's values
     */
    Collection<InvalidityReason> getTextBoxTypeInvalidityReasons();

    /**
     * Property <tt>textRows</tt> value getter method for this RDF bean.<br>
     *
     * @return Property values (property <tt>textRows</tt>) for this RDF bean
     */
    Collection<Integer> getTextRows();

    /**
     * Property <tt>textRows</tt> value adder method for this RDF bean.
     *
     * @param pTextRows Property values (property <tt>textRows</tt>) to add to this RDF bean
     */
    void addTextRows(Integer pTextRows);

    /**
     * Property <tt>textRows</tt> value remover method for this RDF bean.
     *
     * @param pTextRows Property values (property <tt>textRows</tt>) to remove from this RDF bean
     */
    void removeTextRows(Integer pTextRows);

    /**
     * Property <tt>textRows</tt> value remover method for this RDF bean.
     */
    void removeTextRows();

    /**
     * Property <tt>textRows</tt> value setter method for this RDF bean.
     *
     * @param pTextRows Property values (property <tt>textRows</tt>) to set to this RDF bean
     */
    void setTextRows(Collection<Integer> pTextRows);

    /**
     * Property <tt>textRows</tt> value setter method for this RDF bean.
     *
     * @param pTextRows Property values (property <tt>textRows</tt>) to set to this RDF bean
     */
    void setTextRows(Integer pTextRows);

    /**
     * Property <tt>textRows</tt> exactly-one value getter method for this RDF bean.
     *
     * @return Property value (property <tt>textRows</tt>) for this RDF bean
     */
    Integer getOneTextRows();

    
    /**
     * Property <tt>textRows</tt> checker method for this RDF bean.
     *
     * @return <b>true</b> if this RDF bean has at least one value defined for this property
     */
    boolean hasTextRows();

    /**
     * Property <tt>textRows</tt> validator method for this RDF bean.
     *
     * @return <b>true</b> if values for this property satisfy defined restrictions
     */
    boolean isTextRowsValid();

    /**
     * Property <tt>textRows</tt> value invalidity reasons getter method for this RDF bean.
     *
     * @return Invalidity reasons of this property's values
     */
    Collection<InvalidityReason> getTextRowsInvalidityReasons();

    /**
     * Property <tt>tabbable</tt> value getter method for this RDF bean.<br>
     *
     * @return Property values (property <tt>tabbable</tt>) for this RDF bean
     */
    Boolean getTabbable();

    /**
     * Property <tt>tabbable</tt> value setter method for this RDF bean.
     *
     * @param pTabbable Property values (property <tt>tabbable</tt>) to set to this RDF bean
     */
    void setTabbable(Boolean pTabbable);

    /**
     * Property <tt>tabbable</tt> value remover method for this RDF bean.
     */
    void removeTabbable();

    /**
     * Property <tt>tabbable</tt> checker method for this RDF bean.
     *
     * @return <b>true</b> if this RDF bean has at least one value defined for this property
     */
    boolean hasTabbable();

    /**
     * Property <tt>tabbable</tt> validator method for this RDF bean.
     *
     * @return <b>true</b> if values for this property satisfy defined restrictions
     */
    boolean isTabbableValid();

    /**
     * Property <tt>tabbable</tt> value invalidity reasons getter method for this RDF bean.
     *
     * @return Invalidity reasons of this property's values
     */
    Collection<InvalidityReason> getTabbableInvalidityReasons();

}
