package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Represent something with title.
 *
 */
public interface TitledComponent extends Component, RdfBean {

    /**
     * Property <tt>title</tt> value getter method for this RDF bean.<br>
     *
     * @return Property values (property <tt>title</tt>) for this RDF bean
     */
    Collection<ContentHolder> getTitle();

    /**
     * Property <tt>title</tt> value adder method for this RDF bean.
     *
     * @param pTitle Property values (property <tt>title</tt>) to add to this RDF bean
     */
    void addTitle(ContentHolder pTitle);

    /**
     * Property <tt>title</tt> value remover method for this RDF bean.
     *
     * @param pTitle Property values (property <tt>title</tt>) to remove from this RDF bean
     */
    void removeTitle(ContentHolder pTitle);

    /**
     * Property <tt>title</tt> value remover method for this RDF bean.
     */
    void removeTitle();

    /**
     * Property <tt>title</tt> value setter method for this RDF bean.
     *
     * @param pTitle Property values (property <tt>title</tt>) to set to this RDF bean
     */
    void setTitle(Collection<ContentHolder> pTitle);

    /**
     * Property <tt>title</tt> value setter method for this RDF bean.
     *
     * @param pTitle Property values (property <tt>title</tt>) to set to this RDF bean
     */
    void setTitle(ContentHolder pTitle);

    /**
     * Property <tt>title</tt> exactly-one value getter method for this RDF bean.
     *
     * @return Property value (property <tt>title</tt>) for this RDF bean
     */
    ContentHolder getOneTitle();

    /**
     * Property <tt>title</tt> checker method for this RDF bean.
     *
     * @return <b>true</b> if this RDF bean has at least one value defined for this property
     */
    boolean hasTitle();

    /**
     * Property <tt>title</tt> validator method for this RDF bean.
     *
     * @return <b>true</b> if values for this property satisfy defined restrictions
     */
    boolean isTitleValid();

    /**
     * Property <tt>title</tt> value invalidity reasons getter method for this RDF bean.
     *
     * @return Invalidity reasons of this property's values
     */
    Collection<InvalidityReason> getTitleInvalidityReasons();

}
