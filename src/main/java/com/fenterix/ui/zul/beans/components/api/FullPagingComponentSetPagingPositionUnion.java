package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Bean view over the pagingPosition and description properties. Each property has the same member
 * set: add, remove one, remove all, replace with one or many, read all or one, test presence, and
 * validate. The set form and the single form both replace every earlier value rather than merging
 * with them, and getOne gives null when nothing is set.
 */
public interface FullPagingComponentSetPagingPositionUnion extends RdfBean {
    
    /**
      * Return all pagingPosition values of this instance.
      * 
      * @return An instance of collection of PagingPositionTypeEnum.
      */
    Collection<PagingPositionTypeEnum> getPagingPosition();

    /**
      * Adds a value to the pagingPosition property.
      * @param pPagingPosition - The value to be added.
      */
    void addPagingPosition (final PagingPositionTypeEnum pPagingPosition);

    /**
      * Removes a pagingPosition from this instance.
      * @param pPagingPosition - The instance to be removed.
      */
    void removePagingPosition (final PagingPositionTypeEnum pPagingPosition);

    /**
      * Removes all pagingPosition from this instance.
      */
    void removePagingPosition ();

    /**
      * Set one or more values instead.
      * @param pPagingPosition - The value(s) to be set on this property.
      */
    void setPagingPosition (final Collection<PagingPositionTypeEnum> pPagingPosition);

    /**
      * Set a single value instead.
      * @param pPagingPosition - The value to be set on this property.
      */
    void setPagingPosition (final PagingPositionTypeEnum pPagingPosition);

    /**
      * Return an optional univoque pagingPosition value of this instance.
      * 
      * @return The univoque value or null not set. 
      */
    PagingPositionTypeEnum getOnePagingPosition ();

    /**
      * Check if this instance has pagingPosition.
      * 
      * @return True if this instance has pagingPosition, false otherwise. 
      */
    boolean hasPagingPosition ();

    /**
      * Check if this instance is valid on pagingPosition.
      * 
      */
    boolean isPagingPositionValid ();

    /**
      * Get the reasons that make this instance invalid on pagingPosition.
      * 
      */
    Collection<InvalidityReason> getPagingPositionInvalidityReasons ();


    /**
      * Return all description values of this instance.
      * 
      * @return An instance of collection of String.
      */
    Collection<String> getDescription();

    /**
      * Adds a value to the description property.
      * @param pDescription - The value to be added.
      */
    void addDescription (final String pDescription);

    /**
      * Removes a description from this instance.
      * @param pDescription - The instance to be removed.
      */
    void removeDescription (final String pDescription);

    /**
      * Removes all description from this instance.
      */
    void removeDescription ();

    /**
      * Set one or more values instead.
      * @param pDescription - The value(s) to be set on this property.
      */
    void setDescription (final Collection<String> pDescription);

    /**
      * Set a single value instead.
      * @param pDescription - The value to be set on this property.
      */
    void setDescription (final String pDescription);

    /**
      * Return an optional univoque description value of this instance.
      * 
      * @return The univoque value or null not set. 
      */
    String getOneDescription ();

    /**
      * Check if this instance has description.
      * 
      * @return True if this instance has description, false otherwise. 
      */
    boolean hasDescription ();

    /**
      * Check if this instance is valid on description.
      * 
      */
    boolean isDescriptionValid ();

    /**
      * Get the reasons that make this instance invalid on description.
      * 
      */
    Collection<InvalidityReason> getDescriptionInvalidityReasons ();

}
