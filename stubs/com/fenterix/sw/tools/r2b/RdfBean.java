// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a bean over a node of a model.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;

import java.util.Collection;
import java.util.Set;

public interface RdfBean {

    Element getIdentity();

    /** Every RDF class of the bean, its superclasses included. */
    Set<URIRef> getAssociatedTypes();

    /** The most specific of the associated types. */
    URIRef getOneAssociatedType();

    boolean hasJustOneType();

    /** The triples whose subject is this bean. */
    Set<Triple> getTriples();

    void add(Element pProperty, Element pValue);

    void add(Element pProperty, RdfBean pValue);

    void remove(Element pProperty, Element pValue);

    void remove(Element pProperty, RdfBean pValue);

    Collection<Element> get(Element pProperty);

    void add(URIRef pProperty, RdfBean pValue);

    void add(URIRef pProperty, Literal pValue);

    /** Adds this bean's triples to the other space's model. */
    boolean copyInto(RdfBeanSpace pRdfBeanSpace);

    /** Copies this bean into the other space, then deletes it here. */
    boolean moveInto(RdfBeanSpace pRdfBeanSpace);

    /** Removes this bean's triples. */
    boolean delete();

    boolean isValid();

    RdfBeanSpace getSpace();

    Validity getValidity();
}
