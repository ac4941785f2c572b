// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a bean whose properties are triples.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.dt.DatatypeMappings;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.BlankNode;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Model;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps every property as triples with the identity as subject in its space's model, so it holds
 * no property state of its own and beans over the same identity see each other's changes.
 */
public abstract class AbstractRdfBean implements RdfBean {
    private final RdfBeanSpace _space;
    private final Element _identity;

    /** Binds the bean to an existing identity; no triple is made. */
    protected AbstractRdfBean(RdfBeanSpace pSpace, Element pIdentity) {
        if (pSpace == null || pIdentity == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        _space = pSpace;
        _identity = pIdentity;
        pSpace.register(this);
    }

    /** Mints a new anonymous identity typed with each of the associated types. */
    protected AbstractRdfBean(RdfBeanSpace pSpace) {
        this(pSpace, new BlankNode());
        for (URIRef type : getAssociatedTypes()) {
            getModel().add(new BasicTriple(_identity, Model.RDF_TYPE, type));
        }
    }

    protected abstract Collection<URIRef> getRestrictedProperties();

    public Element getIdentity() {
        return _identity;
    }

    public RdfBeanSpace getSpace() {
        return _space;
    }

    protected Model getModel() {
        return _space.getModel();
    }

    protected Rdf2BeansHelper getHelper() {
        return _space.getHelper();
    }

    protected DatatypeMappings getDtMappings() {
        return DatatypeMappings.getInstance();
    }

    protected Collection<Element> getValues(URIRef pProperty) {
        return get(pProperty);
    }

    /** The first value of the property, or null. */
    protected Element getValue(URIRef pProperty) {
        List<Triple> triples = getModel().find(_identity, pProperty);
        return triples.isEmpty() ? null : triples.get(0).getObject();
    }

    /** The values that the space resolves to beans of the class; the others are skipped. */
    protected <T> Collection<T> getValues(Class<T> pClass, URIRef pProperty) {
        Collection<T> result = new ArrayList<T>();
        for (Element value : getValues(pProperty)) {
            try {
                Object bean = _space.get(value);
                if (pClass.isInstance(bean)) {
                    result.add(pClass.cast(bean));
                }
            } catch (RuntimeException e) {
                // an unresolvable value is skipped
            }
        }
        return result;
    }

    protected Triple newTriple(URIRef pProperty, Object pValue, URIRef pDatatype) {
        return new BasicTriple(_identity, pProperty, getDtMappings().toLiteral(pValue, pDatatype));
    }

    protected Triple newTriple(URIRef pProperty, RdfBean pValue) {
        return new BasicTriple(_identity, pProperty, pValue.getIdentity());
    }

    protected void removeTriples(URIRef pProperty) {
        for (Triple t : getModel().find(_identity, pProperty)) {
            getModel().remove(t);
        }
    }

    protected void removeTriple(URIRef pProperty, Object pValue, URIRef pDatatype) {
        getModel().remove(newTriple(pProperty, pValue, pDatatype));
    }

    protected void removeTriple(URIRef pProperty, RdfBean pValue) {
        getModel().remove(newTriple(pProperty, pValue));
    }

    public boolean hasJustOneType() {
        return getAssociatedTypes().size() == 1;
    }

    public Set<Triple> getTriples() {
        return new LinkedHashSet<Triple>(getModel().find(_identity, null));
    }

    public Collection<Element> get(Element pProperty) {
        Collection<Element> values = new ArrayList<Element>();
        for (Triple t : getModel().find(_identity, pProperty)) {
            values.add(t.getObject());
        }
        return values;
    }

    public void add(Element pProperty, Element pValue) {
        getModel().add(new BasicTriple(_identity, pProperty, pValue));
    }

    public void add(Element pProperty, RdfBean pValue) {
        add(pProperty, pValue.getIdentity());
    }

    public void add(URIRef pProperty, RdfBean pValue) {
        add(pProperty, pValue.getIdentity());
    }

    public void add(URIRef pProperty, Literal pValue) {
        add(pProperty, (Element) pValue);
    }

    public void remove(Element pProperty, Element pValue) {
        getModel().remove(new BasicTriple(_identity, pProperty, pValue));
    }

    public void remove(Element pProperty, RdfBean pValue) {
        remove(pProperty, pValue.getIdentity());
    }

    public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
        return pRdfBeanSpace.getModel().add(getTriples());
    }

    public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
        boolean copied = copyInto(pRdfBeanSpace);
        delete();
        return copied;
    }

    public boolean delete() {
        boolean changed = false;
        for (Triple t : getTriples()) {
            changed |= getModel().remove(t);
        }
        _space.unregister(this);
        return changed;
    }
}
