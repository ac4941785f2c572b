// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a fixed, named individual.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.dt.DatatypeMappings;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Model;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A named individual with its own fixed triples. It is its URI: a model value naming it equals it.
 * It belongs to no space and cannot be modified.
 */
public abstract class NonEnumeratedIndividual extends URIRef implements RdfBean {
    private final Model _model = new Model();

    protected NonEnumeratedIndividual(Element pIdentity, Triple... pTriples) {
        super(checkNonNull((URIRef) pIdentity).getURI());
        _model.add(pTriples);
    }

    protected static <T> T checkNonNull(T pObject) {
        if (pObject == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return pObject;
    }

    protected abstract Rdf2BeansHelper getHelper();

    protected abstract Collection<URIRef> getRestrictedProperties();

    public Element getIdentity() {
        return new URIRef(getURI());
    }

    protected Model getModel() {
        return _model;
    }

    protected DatatypeMappings getDtMappings() {
        return DatatypeMappings.getInstance();
    }

    protected Collection<Element> getValues(URIRef pProperty) {
        return get(pProperty);
    }

    protected Element getValue(URIRef pProperty) {
        Collection<Element> values = get(pProperty);
        return values.isEmpty() ? null : values.iterator().next();
    }

    /** Values that name registered individuals of the class. */
    protected <T> Collection<T> getValues(Class<T> pClass, URIRef pProperty) {
        List<T> result = new ArrayList<T>();
        for (Element value : get(pProperty)) {
            Object individual = value instanceof URIRef ? getHelper().matchIndividual((URIRef) value) : null;
            if (pClass.isInstance(individual)) {
                result.add(pClass.cast(individual));
            }
        }
        return result;
    }

    /** An individual belongs to no single space. */
    public RdfBeanSpace getSpace() {
        throw new UnsupportedOperationException("An individual belongs to no single space");
    }

    public boolean hasJustOneType() {
        return getAssociatedTypes().size() == 1;
    }

    public Set<Triple> getTriples() {
        return Collections.unmodifiableSet(new LinkedHashSet<Triple>(_model.find(getIdentity(), null)));
    }

    public Collection<Element> get(Element pProperty) {
        Collection<Element> values = new ArrayList<Element>();
        for (Triple t : _model.find(getIdentity(), pProperty)) {
            values.add(t.getObject());
        }
        return values;
    }

    public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
        return pRdfBeanSpace.getModel().add(getTriples());
    }

    public void add(Element pProperty, Element pValue) {
        throw readOnly();
    }

    public void add(Element pProperty, RdfBean pValue) {
        throw readOnly();
    }

    public void add(URIRef pProperty, RdfBean pValue) {
        throw readOnly();
    }

    public void add(URIRef pProperty, Literal pValue) {
        throw readOnly();
    }

    public void remove(Element pProperty, Element pValue) {
        throw readOnly();
    }

    public void remove(Element pProperty, RdfBean pValue) {
        throw readOnly();
    }

    public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
        throw readOnly();
    }

    public boolean delete() {
        throw readOnly();
    }

    private static UnsupportedOperationException readOnly() {
        return new UnsupportedOperationException("Property values of individuals cannot be modified");
    }
}
