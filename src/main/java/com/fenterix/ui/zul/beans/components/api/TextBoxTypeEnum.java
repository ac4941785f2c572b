/*
 * Defines the fixed text box type individuals as enum constants, each carrying an identity URI and
 * an immutable set of triples built once in the constructor. Reads such as get, getTriples and the
 * associated-type queries answer from that stored state, while every add, remove, moveInto and
 * delete call throws UnsupportedOperationException. copyInto writes a constant's triples into
 * another bean space's model, and because the constants belong to no space, getSpace throws.
 */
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
 * Unmodifiable TextBox types.
 *
 */
public enum TextBoxTypeEnum implements TextBoxType {

    /**
     * Both constants pass empty property and value arrays, so their triple sets hold no triples.
     */
    PASSWORD(R2bHelper.I_AZC_PASSWORD, new URIRef[0], new Element[0]),
    TEXT(R2bHelper.I_AZC_TEXT, new URIRef[0], new Element[0]),
    ;

    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_TEXT_BOX_TYPE)));
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_TEXT_BOX_TYPE;
    private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();
    private Element _identity;
    private Set<Triple> _triples;

    /**
     * Property i pairs with value i to form a triple about this constant's identity. Arrays of
     * different length throw IllegalArgumentException; for example, two properties with one value
     * give "2 vs. 1".
     */
    TextBoxTypeEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues) {
        _identity = pIdentity;

        if (pProperties.length != pValues.length) {
            throw new IllegalArgumentException("Property/value length mismatch: " + pProperties.length + " vs. " + pValues.length);
        }
        _triples = new HashSet<Triple>(pProperties.length);
        for (int i = pProperties.length - 1; i >= 0; i--) {
            _triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));
        }
        // Wrapped unmodifiable after filling, so getTriples can hand out the set without callers
        // being able to alter it.
        _triples = Collections.unmodifiableSet(_triples);
    }

    @Override
    public Element getIdentity() {
        return _identity;
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Always true here, because ASSOCIATED_TYPES holds exactly one URI.
     */
    @Override
    public boolean hasJustOneType() {
        return getAssociatedTypes().size() == 1;
    }

    @Override
    public Set<Triple> getTriples() {
        return _triples;
    }

    @Override
    public void add(Element pProperty, Element pValue) {
        illegalModificationAttempt();
    }

    @Override
    public void add(Element pProperty, RdfBean pRdfBean) {
        illegalModificationAttempt();
    }

    @Override
    public void remove(Element pElement, Element pElement1) {
        illegalModificationAttempt();
    }

    @Override
    public void remove(Element pElement, RdfBean pRdfBean) {
        illegalModificationAttempt();
    }

    /**
     * Looks up values of the given predicate among this constant's own triples through EnumUtils,
     * not in any model.
     */
    @Override
    public Collection<Element> get(Element pElement) {
        return EnumUtils.get(getTriples(), _identity, pElement);
    }

    @Override
    public void add(URIRef pProperty, RdfBean pValue) {
        illegalModificationAttempt();
    }

    @Override
    public void add(URIRef pProperty, Literal pValue) {
        illegalModificationAttempt();
    }

    /**
     * Adds this constant's triples to the target model and returns that model's add result; the
     * constant itself is unchanged.
     */
    @Override
    public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
        return pRdfBeanSpace.getModel().add(getTriples());
    }

    @Override
    public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    @Override
    public boolean delete() {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    /**
     * The constants have no restrictions to check, so they always report valid and return an empty
     * Validity.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public RdfBeanSpace getSpace() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Validity getValidity() {
        return new Validity();
    }

    private Triple findTriple(Element pPredicate) {
        for (Triple t : getTriples()) {
            if (pPredicate.equals(t.getPredicate())) {
                return t;
            }
        }

        return null;
    }

    /**
     * Shared by every add and remove overload, so all modification attempts fail with the same
     * message.
     */
    private void illegalModificationAttempt() {
        throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    private static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }

        return t;
    }

}
