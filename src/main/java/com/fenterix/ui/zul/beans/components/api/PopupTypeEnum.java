package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.dt.DatatypeMappings;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.EnumUtils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Fixed, read-only popup-type individuals. Every mutating operation throws
 * UnsupportedOperationException.
 */
public enum PopupTypeEnum implements PopupType {

    /**
     * With empty property and value arrays, each constant has no triples.
     */
    TYPE_TOOLTIP(R2bHelper.I_AZC_TYPE_TOOLTIP, 
        new URIRef[] {}, 
        new Element[] {}
    ), 
    TYPE_POPUP(R2bHelper.I_AZC_TYPE_POPUP, 
        new URIRef[] {}, 
        new Element[] {}
    ), 
    TYPE_CONTEXT(R2bHelper.I_AZC_TYPE_CONTEXT, 
        new URIRef[] {}, 
        new Element[] {}
    ); 



    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_AZC_POPUP_TYPE
    })));
    
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_POPUP_TYPE;
        
    /**
     * Shared by all constants.
     */
    private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();
        
    private Element _identity;
        
    private Set<Triple> _triples;

    /**
     * pProperties[i] pairs with pValues[i]; different lengths throw, and that surfaces during enum
     * initialization.
     */
    PopupTypeEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues) {
        _identity = pIdentity;
        if (pProperties.length != pValues.length) {
            throw new IllegalArgumentException("Property/value length mismatch: " + 
                pProperties.length + " vs. " + pValues.length);
        }
        // Iteration order does not matter, since the triples end up in a set.
        _triples = new HashSet<Triple>(pProperties.length);
        for (int i = pProperties.length - 1; i >= 0; i--) {
            _triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));
        }
        // Read-only from here on, so getTriples callers cannot change the individual.
        _triples = Collections.unmodifiableSet(_triples);
    }
    
    /**
     * Retrieves the identity of this individual.
     *
     * @return The identity of this individual.
     */
    public Element getIdentity() {
        return _identity;        
    }

    /**
     * Get the associated types. 
     *
     * @return The associated types.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Get exactly one of the associated types. 
     *
     * @return One of the associated types.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    /**
     * Always true here, because ASSOCIATED_TYPES has one entry.
     */
    public boolean hasJustOneType() {
        return getAssociatedTypes().size() == 1;
    }

    /**
     * Retrieves all properties for this individual.
     *
     * @return  All properties for this individual.
     */
    @Override
    public Set<Triple> getTriples() {
        return _triples;
    }

    /**
     * Throws an UnsupportedOperationException. 
     *
     * @param pProperty This param will be ignored.
     * @param pValue This param will be ignored.
     */
    public void add(Element pProperty, Element pValue) {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }



    /**
     * Throws an UnsupportedOperationException. 
     *
     * @param pProperty This param will be ignored.
     * @param pValue This param will be ignored.
     */
    public void add(Element pProperty, RdfBean pValue) {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }




    /**
     * Throws an UnsupportedOperationException. 
     *
     * @param pProperty This param will be ignored.
     * @param pValue This param will be ignored.
     */
    public void remove(Element pProperty, Element pValue) {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    /**
     * Throws an UnsupportedOperationException. 
     *
     * @param pProperty This param will be ignored.
     * @param pValue This param will be ignored.
     */
    public void remove(Element pProperty, RdfBean pValue) {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }


    /**
     * Retrieve all values for the property given as the concrete URIRef. 
     */
    public Collection<Element> get(Element pProperty) {
        // Looked up only in this constant's own fixed triples, not in any model.
        return EnumUtils.get(getTriples(), _identity, pProperty);
    }




    /**
     * Throws an UnsupportedOperationException. 
     *
     * @param pProperty This param will be ignored.
     * @param pValue This param will be ignored.
     */
    public void add(URIRef pProperty, RdfBean pValue) {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }


    /**
     * Throws an UnsupportedOperationException. 
     *
     * @param pProperty This param will be ignored.
     * @param pValue This param will be ignored.
     */
    public void add(URIRef pProperty, Literal pValue) {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    /*************************************** Converting and copying operations */
    
    /**
     * Adds all statements associated with this individual to the given RDF bean space.
     *
     * @param pSpace The RDF bean space to copy to.
     * @return True if the RDF bean space has changed.
     */
    public boolean copyInto(RdfBeanSpace pSpace) {
        // Copies the triples into the space; the space is never read back.
        return pSpace.getModel().add(getTriples());
    }

    /**
     * Not supported in this case.
     *
     * @param pSpace The RDF bean space to move to.
     * @return True if the RDF bean space has changed.
     */
    public boolean moveInto(RdfBeanSpace pSpace) {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    /**
     * Not supported in this case.
     *
     * @return True if the RDF bean space has changed.
     */
    public boolean delete() {
        // Individuals are shared constants and cannot be deleted.
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    } 

    /**
     * Returns true, thus validation is always successful.
     *
     * @return true, thus validation is always successful.
     */
    public boolean isValid() {
        return true;
    } 
    
    /**
     * Not supported in this case.
     *
     * @return Not supported in this case.
     */
    public RdfBeanSpace getSpace() {
        // Constants belong to no space.
        throw new UnsupportedOperationException();    
    }

    /**
     * Returns always an empty Validity object, thus validation is always successful.
     *
     * @return An empty Validity object, thus validation is always successful.
     */
    public Validity getValidity() {
        return new Validity();
    }

    /**
     * Retrieves the triple that has the given URIRef as predicate. 
     *
     * @param pProperty The URIRef of the predicate switched upon.
     * @return The triple that has the given URIRef as predicate.
     */
    private Triple findTriple(Element pProperty) {
        // Returns the first match in unspecified set order, or null when there is none.
        for(Triple t: getTriples()) {
            if (pProperty.equals(t.getPredicate())) {
                return t;
            }
        }
        return null;
    }    

    /**
     * Reports an attempt to modify values of a property. 
     */
    private void illegalModificationAttempt() {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    } 
    
    /**
     * Checks whether the given RdfBean is not null.
     *
     * @param <T> Type of the RdfBean.
     * @param pBean The RdfBean to be checked.
     * @return The RdfBean passed in as a parameter.
     * @throws IllegalArgumentException in case the RdfBean is null.
     */
    private static <T> T checkNonNull(T pBean) {
        // Throws IllegalArgumentException instead of a later NullPointerException.
        if (pBean == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return pBean;
    }
}
