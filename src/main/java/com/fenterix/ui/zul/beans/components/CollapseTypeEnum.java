/*
 * Provides the fixed, read-only RDF individuals for the collapse type. Each constant carries an
 * identity URI and a triple set that its constructor builds once; here every set is empty because
 * each constant passes zero properties. Queries read that set, and copyInto writes it into another
 * bean space's model. Every add, remove, moveInto and delete call throws
 * UnsupportedOperationException, as does getSpace.
 */
package com.fenterix.ui.zul.beans.components;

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
import java.util.Iterator;
import java.util.Set;

public enum CollapseTypeEnum
    implements CollapseType
{

    AFTER(R2bHelper.I_CZC_AFTER, new URIRef[0], new Element[0]),
    BEFORE(R2bHelper.I_CZC_BEFORE, new URIRef[0], new Element[0]),
    NONE(R2bHelper.I_CZC_NONE, new URIRef[0], new Element[0]);

    /**
     * Holds a single type, so hasJustOneType returns true.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_CZC_COLLAPSE_TYPE
    })));
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_COLLAPSE_TYPE;
    private Element _identity;
    private Set<Triple> _triples;
    private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();

    /**
     * Pairs pProperties[i] with pValues[i] as a triple about this identity and rejects arrays of
     * unequal length. The reverse loop order has no effect because the triples go into a set,
     * which is then wrapped unmodifiable.
     */
    private CollapseTypeEnum(URIRef pIdentity, URIRef pProperties[], Element pValues[])
    {
        _identity = pIdentity;
        if(pProperties.length != pValues.length)
        {
            throw new IllegalArgumentException("Property/value length mismatch: " + pProperties.length + " vs. " + pValues.length);
        }
        _triples = new HashSet(pProperties.length);
        for(int i = pProperties.length - 1; i >= 0; i--)
        {
            _triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));
        }

        _triples = Collections.unmodifiableSet(_triples);
    }

    public Element getIdentity()
    {
        return _identity;
    }

    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    public boolean hasJustOneType()
    {
        return getAssociatedTypes().size() == 1;
    }

    public Set<Triple> getTriples()
    {
        return _triples;
    }

    public void add(Element pProperty, Element pValue)
    {
        illegalModificationAttempt();
    }

    public void add(Element pProperty, RdfBean pRdfBean)
    {
        illegalModificationAttempt();
    }

    public void remove(Element pElement, Element pElement1)
    {
        illegalModificationAttempt();
    }

    public void remove(Element pElement, RdfBean pRdfBean)
    {
        illegalModificationAttempt();
    }

    /**
     * Delegates the lookup of this identity's values for the given property to EnumUtils over the
     * fixed triple set.
     */
    public Collection<Element> get(Element pElement)
    {
        return EnumUtils.get(getTriples(), _identity, pElement);
    }

    public void add(URIRef pProperty, RdfBean pValue)
    {
        illegalModificationAttempt();
    }

    public void add(URIRef pProperty, Literal pValue)
    {
        illegalModificationAttempt();
    }

    /**
     * Adds this constant's triples to the target space's model and returns that add call's result;
     * the constant itself is left unchanged.
     */
    public boolean copyInto(RdfBeanSpace pRdfBeanSpace)
    {
        return pRdfBeanSpace.getModel().add(getTriples());
    }

    /**
     * A constant cannot leave its place or be removed, so moving and deleting both throw.
     */
    public boolean moveInto(RdfBeanSpace pRdfBeanSpace)
    {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    public boolean delete()
    {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    /**
     * Nothing about a constant can be invalid, so this is fixed at true and getValidity returns a
     * fresh Validity.
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * The constants belong to no bean space, so this throws instead of returning one.
     */
    public RdfBeanSpace getSpace()
    {
        throw new UnsupportedOperationException();
    }

    public Validity getValidity()
    {
        return new Validity();
    }

    /**
     * Returns the first triple whose predicate equals the argument, or null; with the current
     * empty triple sets it returns null.
     */
    private Triple findTriple(Element pPredicate)
    {
        for(Iterator it = getTriples().iterator(); it.hasNext();)
        {
            Triple t = (Triple)it.next();
            if(pPredicate.equals(t.getPredicate()))
            {
                return t;
            }
        }

        return null;
    }

    private void illegalModificationAttempt()
    {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    /**
     * Passes a non-null argument through unchanged and throws IllegalArgumentException on null.
     */
    private static <T> T checkNonNull(T t)
    {
        if(t == null)
        {
            throw new IllegalArgumentException("Null not allowed");
        } else
        {
            return t;
        }
    }
}
