/*
 * Maps one RDF resource onto typed Java accessors for a get-watermark-color function, keeping no
 * instance fields: every value lives as a triple in the bean space's model, with this bean's
 * identity as subject. Three properties hold literals (read-only as xsd:boolean, label and icon as
 * xsd:string) and three hold other beans (content, on-component, on-content-holder). Setters clear
 * and re-add triples, getters convert literals through the datatype mappings or resolve beans
 * through typed getValues, and has-methods test for any matching triple. Each property has a
 * boolean validity check that stops at its first failure and a reasons method that records every
 * violation; isValid and getValidity run all six in the same order.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Both the GetWatermarkColor interface and an AbstractRdfBean; with no fields of its own, each
 * read and write goes straight to the model from getModel().
 */
public class GetWatermarkColorImpl extends AbstractRdfBean implements GetWatermarkColor {
    
    /**
     * Every RDF class an instance counts as, from the watermark-color function class to the
     * generic content holder; the set is unmodifiable and shared by all instances, so callers of
     * getAssociatedTypes cannot alter it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
        R2bHelper.C_CZC_GET_WATERMARK_COLOR,
        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_VAR_FUNCTION,
        R2bHelper.C_VAR_CONTENT_HOLDER    })));
    
    /**
     * The first-listed of those types, returned alone by getOneAssociatedType.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_WATERMARK_COLOR;
    
    /**
     * Wraps the resource given by pIdentity; the one-argument constructor leaves choosing the
     * identity to the superclass.
     */
    public GetWatermarkColorImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    public GetWatermarkColorImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }
    
    public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }
    
    /**
     * Removes any earlier read-only triples before adding the one new xsd:boolean triple, so
     * repeated calls replace the value instead of piling up values.
     */
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)
        });
    }
    
    /**
     * Null when no value exists; otherwise the literal's lexical form converted to a Boolean by
     * the datatype mappings, with getValue deciding which value is used when several exist.
     */
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return (aux == null)
            ? null
            : (Boolean)getDtMappings().toJava(aux
                    .asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    /**
     * True for any triple with this subject and property, whatever its object or datatype, so it
     * can be true while isReadOnlyValid is false.
     */
    public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * Each value must be a literal whose datatype is exactly xsd:boolean and whose form the
     * mappings accept; the loop stops at the first failure, and a property with no values counts
     * as valid.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) result = false;
            if (!result) break;
        }
        return result;
    }
    
    /**
     * Visits every value and records at most one violation for each, picking the first failed test
     * in this order: not a literal, no datatype, wrong datatype, bad lexical form. For example a
     * literal "true" typed xsd:string gives WRONG_TYPE, the same literal with no datatype gives
     * NO_TYPE, and a resource gives NOT_A_LITERAL.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for each value so that a type found for an earlier value is never reused.
                type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    /**
     * Same clear-then-add pattern as setReadOnly, typed xsd:string.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
        });
    }
    
    /**
     * Null when no label triple exists; otherwise the literal's value mapped to a String.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null)
            ? null
            : (String)getDtMappings().toJava(aux
                    .asLiteral().getValue(), XSD.STRING);
    }
    
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Same rules as isReadOnlyValid, with xsd:string in place of xsd:boolean.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) result = false;
            if (!result) break;
        }
        return result;
    }
    
    /**
     * Same per-value classification as getReadOnlyInvalidityReasons, checked against xsd:string.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getLabelInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    /**
     * Single-value form: clears every content triple, then links this bean to pContent alone.
     */
    public void setContent(
            ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_CONTENT, pContent)
        });
    }
    
    /**
     * Clears first, then adds each element in turn, so an empty collection simply removes all
     * content.
     */
    public void setContent(
            Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) addContent(aux);
    }
    
    /**
     * Appends without clearing, so content can hold several values.
     */
    public void addContent(
            ContentDescription pContent) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_CONTENT, pContent)
        });
    }
    
    /**
     * Removes only the triple that points at pContent and leaves other content values in place.
     */
    public void removeContent(
            ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    /**
     * Values come back as ContentDescription beans through the superclass's typed getValues.
     */
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    /**
     * Null when there is no content; otherwise the first element that the iterator of getContent()
     * yields.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        return (all.isEmpty()) ? null : all.iterator().next();
    }
    
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * Runs two passes, in this order. First, every value must resolve through the bean space to a
     * ContentDescription, and a null bean or a thrown exception counts as failure. Only if all
     * values pass must each one also equal I_VAR_STRING. Example: for values {I_VAR_STRING, X},
     * where both resolve, the second pass fails on X. No values passes both.
     */
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            // An exception while resolving a value counts as a range failure and does not
            // propagate.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        if (result) {
            for (Element value : values) {
                result = value.equals(R2bHelper.I_VAR_STRING);
                if (!result) break;
            }
        }
        return result;
    }
    
    /**
     * Collects every failure instead of stopping: one ObjectPropertyRangeViolation per value that
     * does not resolve to a ContentDescription, plus one HasValueViolation per value that differs
     * from the individual getHelper().matchIndividual returns for I_VAR_STRING, so one bad value
     * can yield two reasons.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getContentInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        Collection<Element> types;
        for (Element value : values) {
            // Read before the try, so the value's types are attached to the violation even when
            // resolving the bean throws.
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        // Runs over all values whatever the range results above.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
            }
        }
        return reasons;
    }
    
    /**
     * Replaces all icons with one xsd:string value; the collection overload below allows several.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
        });
    }
    
    /**
     * Clears, then adds each string in the collection's iteration order.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) addIcon(aux);
    }
    
    public void addIcon(String pIcon) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
        });
    }
    
    /**
     * Removes the one triple whose object is the xsd:string literal pIcon.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    /**
     * Skips non-literal values without reporting them, and the HashSet drops duplicates, so the
     * result can be smaller than the number of icon triples; non-literals only surface through
     * isIconValid.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * Null when no icon string exists; otherwise any one member, since getIcon returns a HashSet
     * with no defined order.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        return (all.isEmpty()) ? null : all.iterator().next();
    }
    
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    /**
     * Same rules as isLabelValid: a literal, the xsd:string datatype, and a form the mappings
     * accept; no values counts as valid.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) result = false;
            if (!result) break;
        }
        return result;
    }
    
    /**
     * Per-value classification like getLabelInvalidityReasons, with at most one reason per value.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getIconInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    /**
     * Replaces every on-component link with the single pOnComponent.
     */
    public void setOnComponent(
            Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
        });
    }
    
    public void setOnComponent(
            Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) addOnComponent(aux);
    }
    
    /**
     * Appends one more component link without clearing the others.
     */
    public void addOnComponent(
            Component pOnComponent) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
        });
    }
    
    public void removeOnComponent(
            Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * Resolved as Component beans; the InputBox restriction is enforced only by the validity
     * methods, not here.
     */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * Null when empty; otherwise the first component the collection yields.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        return (all.isEmpty()) ? null : all.iterator().next();
    }
    
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
     * Besides the Component range check, every value must resolve as an InputBox; any single
     * value that does not makes the property invalid.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        // First pass is the plain range check against Component, stopping at the first value that
        // fails to resolve.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        if (result) {
            for (Element value : values) {
                // Asks the space for the value viewed as C_CZC_INPUT_BOX; a null result also fails
                // instanceof, and unlike the first pass an exception here is not caught.
                if (!(getSpace().get(value, R2bHelper.C_CZC_INPUT_BOX) instanceof InputBox)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Adds one AllValuesFromViolation in total, not per offending value, once any value is found
     * not to be an InputBox.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        Collection<Element> types;
        // Records one ObjectPropertyRangeViolation per value that does not resolve to a Component,
        // with the value's model types captured first.
        for (Element value : values) {
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Runs even after range violations, so a value that resolves to no bean contributes both a
        // range violation and the AllValuesFromViolation.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_INPUT_BOX) instanceof InputBox)) {
                result = false;
                break;
            }
        }
        if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, InputBox.class));
        return reasons;
    }
    
    /**
     * Clear-then-add, as for the other single-value setters.
     */
    public void setOnContentHolder(
            ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }
    
    public void setOnContentHolder(
            Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
    }
    
    /**
     * Appends another content-holder link without clearing existing ones.
     */
    public void addOnContentHolder(
            ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }
    
    public void removeOnContentHolder(
            ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
     * Values resolved as ContentHolder beans.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        return (all.isEmpty()) ? null : all.iterator().next();
    }
    
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * Only the range check applies to this property, with no hasValue or InputBox test; null beans
     * and exceptions count as invalid, and no values counts as valid.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }
    
    /**
     * One ObjectPropertyRangeViolation for each value that fails to resolve to a ContentHolder,
     * with the value's model types attached.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        Collection<Element> types;
        for (Element value : values) {
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    /**
     * Exactly the three properties whose values are beans rather than literals.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_CONTENT,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER    });
    
    /**
     * Protected hook that returns that fixed list.
     */
    protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }
    
    /**
     * Combines the six checks with &&, so it stops at the first invalid property in the order
     * read-only, label, content, icon, on-component, on-content-holder; the InputBox lookup
     * therefore runs only if the first four pass.
     */
    public boolean isValid() {
        boolean result = isReadOnlyValid()
            && isLabelValid()
            && isContentValid()
            && isIconValid()
            && isOnComponentValid()
            && isOnContentHolderValid();
        return result;
    }
    
    /**
     * Calls all six reasons methods, in the same order as isValid, and gathers every reason into a
     * fresh Validity, so it reports every problem where isValid stops at the first; each call
     * reads the model as it stands at that moment.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
        return validity;
    }
}
