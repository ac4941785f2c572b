/*
 * Maps one resource of an RDF model onto typed Java accessors for seven properties: three literal
 * ones (read-only flag, icon, label) and four that point to other beans (on-component, using,
 * content, on-content-holder). Setters and removers edit triples in the model from
 * AbstractRdfBean. Getters read those triples back, either turning literals into Java values
 * through getDtMappings() or resolving resources to beans of the bean space. Each property has a
 * fail-fast isXValid check and a getXInvalidityReasons method that collects every problem. isValid
 * and getValidity combine these per-property checks for the whole bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds no state of its own beyond static constants, so every property value lives as a triple in
 * the shared model under this bean's identity. Two instances built on the same identity therefore
 * see each other's changes.
 */
public class GetValueAtIndexImpl extends AbstractRdfBean implements GetValueAtIndex {

    /*
     * All types associated with the bean
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        
                                                                      C_AZC_GET_VALUE_AT_INDEX,
                                                                      
                                                                      C_VAR_APPLY_ON_CONTENT_HOLDER,
                                                                      
                                                                      C_VAR_CONTENT_HOLDER,
                                                                      
                                                                      C_UI_COMPONENT_BASED_FUNCTION,
                                                                      
                                                                      C_VAR_HAS_USING,
                                                                      
                                                                      C_VAR_FUNCTION })));

    /*
     * bean identity type
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_GET_VALUE_AT_INDEX;

    /**
     * Wraps an existing resource; pIdentity becomes the subject of every triple this bean reads or
     * writes.
     */
    public GetValueAtIndexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace,pIdentity);
    }

    /**
     * Leaves the choice of identity entirely to the superclass constructor.
     */
    public GetValueAtIndexImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the one shared set of six type URIs. It is wrapped with Collections.unmodifiableSet,
     * so a caller that tries to add or remove gets UnsupportedOperationException.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns the single type that identifies this bean, which is also one member of the
     * associated-type set.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Keeps the property single-valued by deleting every existing read-only triple before writing
     * the new one as an xsd:boolean literal.
     */
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(P_VAR_READ_ONLY);
        getModel().add(newTriple(P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    /**
     * Returns null when no value is stored; otherwise it converts the literal's lexical value with
     * the xsd:boolean mapping.
     */
    public Boolean getReadOnly() {
        Element aux = getValue(P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(P_VAR_READ_ONLY);
    }

    /**
     * Matches any triple with this subject and predicate, whatever its object, so this can be true
     * while isReadOnlyValid is false.
     */
    public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), P_VAR_READ_ONLY));
    }


    /**
     * An absent property is valid, because the loop never runs and the method returns true. Each
     * present value must be a literal whose datatype is exactly xsd:boolean and whose lexical form
     * the datatype mappings accept.
     */
    public boolean isReadOnlyValid() {
        boolean result = true;
        Collection<Element> values = getValues(P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
            }
            // Once result is false no later value can restore it, so the loop stops at the first
            // bad value.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isReadOnlyValid, this visits every value and records one LiteralRangeViolation for
     * each bad one. For example, a resource value and an untyped literal produce two reasons,
     * NOT_A_LITERAL and NO_TYPE.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(P_VAR_READ_ONLY,value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal cannot be asked for a datatype, so the remaining checks are
                // skipped for it.
                continue;
            } 
            // type stays null only when the literal passes all three checks in order, and then
            // nothing is recorded for it.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) 
                type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
                type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral())) 
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(P_VAR_READ_ONLY,value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every current on-component value with this one component.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(P_UI_ON_COMPONENT);
        getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears the property and then adds each element, so an empty collection leaves the property
     * with no values.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Appends without removing anything, so the property can hold several components.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Deletes only the triple that points to this component; other components stay.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(P_UI_ON_COMPONENT);
    }

    /**
     * Resolves the stored resources through the superclass as Component beans.
     */
    public Collection<Component> getOnComponent() {
        return this.getValues(Component.class, P_UI_ON_COMPONENT);
    }

    /**
     * With several values, the one returned depends on the iteration order of the collection from
     * getOnComponent.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), P_UI_ON_COMPONENT));
    }

    /**
     * The first pass requires each value to resolve through the bean space to a bean whose class
     * is a Component. A null lookup or a thrown exception counts as invalid rather than escaping.
     */
    public boolean isOnComponentValid() {
        boolean result = true;
        Collection<Element> values = getValues(P_UI_ON_COMPONENT);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    // Assigning instead of AND-ing is enough here, because a false result ends the
                    // loop immediately.
                    result = Component.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) {
            for (Element value : values) {
                // Beyond the range check, a value that the space does not resolve as an
                // EntityAtIndexSelector makes the property invalid. This second pass runs only if
                // every value already resolved to a Component, so one failure is enough to skip
                // it.
                if (!(getSpace().get(value,C_AZC_ENTITY_AT_INDEX_SELECTOR) instanceof EntityAtIndexSelector)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Records one ObjectPropertyRangeViolation for each value that fails to resolve to a
     * Component. Unlike isOnComponentValid, the selector pass runs even when range failures were
     * found, so one call can report both kinds of reason. Exceptions inside the range pass are
     * caught; the selector pass has no catch.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_UI_ON_COMPONENT);
        // This flag tracks only the selector pass below; range failures never change it.
        boolean result =  true;
        for (Element value : values) {
            // The value's types are read before the lookup so that every branch, the exception
            // branch included, can attach them to the reason.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value,Component.class,types));
                } else {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value,Component.class,types));
                    }
                }
            } catch (Exception ex) {
                // A failed lookup is reported as a range violation instead of propagating to the
                // caller.
                reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value,Component.class,types));
            }
        }
        // Example: with three values where only the second is not a selector, this loop stops on
        // the second value and the third is never looked up.
        for (Element value : values) {
                if (!(getSpace().get(value,C_AZC_ENTITY_AT_INDEX_SELECTOR) instanceof EntityAtIndexSelector)) {
                    result = false;
                    break;
                }
        }
        // Only one AllValuesFromViolation is added for the whole property, however many values
        // fail to resolve to a selector, because the loop above stops at the first one.
        if (!result) {
            reasons.add(new com.fenterix.sw.tools.r2b.AllValuesFromViolation(P_UI_ON_COMPONENT, EntityAtIndexSelector.class)); 
        }
        return reasons;
    }

    /**
     * Stores the text as an xsd:string literal after removing all existing icons, leaving exactly
     * one.
     */
    public void setIcon(String pIcon) {
        removeTriples(P_VAR_ICON);
        getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Same clear-then-add pattern as the other collection setters; an empty collection removes
     * every icon.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Adds another xsd:string icon literal alongside any existing ones.
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Passes xsd:string so the literal to delete is described the same way addIcon wrote it.
     */
    public void removeIcon(String pIcon) {
        removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(P_VAR_ICON);
    }

    /**
     * Values that are not literals are skipped silently. Results go into a HashSet, so two
     * literals that convert to the same string yield one entry, and the result can be smaller than
     * the number of triples.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * The set from getIcon is a HashSet, whose order is not insertion order, so with several icons
     * which one comes back is not fixed.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), P_VAR_ICON));
    }

    /**
     * Same fail-fast literal check as isReadOnlyValid, but it requires xsd:string; an empty
     * property is valid.
     */
    public boolean isIconValid() {
        boolean result = true;
        Collection<Element> values = getValues(P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad icon
     * value, checked in that order against xsd:string.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(P_VAR_ICON,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            } 
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) 
                type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral())) 
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(P_VAR_ICON,value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every using value with the one given holder.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(P_VAR_USING);
        getModel().add(newTriple(P_VAR_USING, pUsing));
    }

    /**
     * Clears the property and then adds each holder through addUsing.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    /**
     * Adds one more using link without touching existing ones.
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(P_VAR_USING, pUsing));
    }

    public void removeUsing(ContentHolder pUsing) {
        removeTriple(P_VAR_USING, pUsing);
    }

    public void removeUsing() {
        removeTriples(P_VAR_USING);
    }

    /**
     * Resolves the stored resources through the superclass as ContentHolder beans.
     */
    public Collection<ContentHolder> getUsing() {
        return this.getValues(ContentHolder.class, P_VAR_USING);
    }

    /**
     * Returns null when there is no using value, otherwise the first one the collection yields.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), P_VAR_USING));
    }

    /**
     * Only the range check is done here: each value must resolve to a ContentHolder bean. There is
     * no second selector pass as there is for on-component.
     */
    public boolean isUsingValid() {
        boolean result = true;
        Collection<Element> values = getValues(P_VAR_USING);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Records one range violation for each value whose lookup returns null, throws, or yields a
     * bean that is not a ContentHolder.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_VAR_USING);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_USING, value,ContentHolder.class,types));
                } else {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_USING, value,ContentHolder.class,types));
                    }
                }
            } catch (Exception ex) {
                reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_USING, value,ContentHolder.class,types));
            }
        }
        return reasons;
    }

    /**
     * Label has no add or collection setter, and this setter removes existing labels first, so
     * writes through this class keep at most one label.
     */
    public void setLabel(String pLabel) {
        removeTriples(P_VAR_LABEL);
        getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Returns null when no label triple exists; otherwise it converts the single value the
     * superclass picks with the xsd:string mapping.
     */
    public String getLabel() {
        Element aux = getValue(P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(P_VAR_LABEL);
    }

    /**
     * True for any label triple, even one whose object is not a valid xsd:string literal.
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), P_VAR_LABEL));
    }


    /**
     * Same fail-fast literal check as the other string properties, applied to the label values.
     */
    public boolean isLabelValid() {
        boolean result = true;
        Collection<Element> values = getValues(P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Visits every label value and reports the first check each one fails, so each bad value
     * yields one reason.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(P_VAR_LABEL,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            } 
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) 
                type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral())) 
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(P_VAR_LABEL,value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all content links with the one given description.
     */
    public void setContent(ContentDescription pContent) {
        removeTriples(P_VAR_CONTENT);
        getModel().add(newTriple(P_VAR_CONTENT, pContent));
    }

    /**
     * Clears the content and then adds each description; duplicates in the argument are passed to
     * addContent one at a time.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Adds a content link; earlier links remain.
     */
    public void addContent(ContentDescription pContent) {
        getModel().add(newTriple(P_VAR_CONTENT, pContent));
    }

    public void removeContent(ContentDescription pContent) {
        removeTriple(P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(P_VAR_CONTENT);
    }

    /**
     * Resolves the stored resources through the superclass as ContentDescription beans.
     */
    public Collection<ContentDescription> getContent() {
        return this.getValues(ContentDescription.class, P_VAR_CONTENT);
    }

    /**
     * Returns null when there is no content, otherwise the first description the collection
     * yields.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), P_VAR_CONTENT));
    }

    /**
     * Each content value must resolve to a ContentDescription bean. A null lookup or a thrown
     * exception makes the property invalid, and the check stops at the first failure.
     */
    public boolean isContentValid() {
        boolean result = true;
        Collection<Element> values = getValues(P_VAR_CONTENT);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects a range violation for every content value that fails to resolve to a
     * ContentDescription, carrying the types the model lists for that value.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_VAR_CONTENT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_CONTENT, value,ContentDescription.class,types));
                } else {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_CONTENT, value,ContentDescription.class,types));
                    }
                }
            } catch (Exception ex) {
                reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_CONTENT, value,ContentDescription.class,types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all on-content-holder links with the one given holder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Clears the property and then adds each holder; an empty collection leaves no links.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Adds one more on-content-holder link without removing others.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Resolves the stored resources through the superclass as ContentHolder beans, the same target
     * type as the using property.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return this.getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns null when nothing is linked, otherwise the first holder the collection yields.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Same range-only rule as isUsingValid, applied to the on-content-holder values.
     */
    public boolean isOnContentHolderValid() {
        boolean result = true;
        Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects one range violation for every on-content-holder value that is unresolvable, throws,
     * or is not a ContentHolder.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value,ContentHolder.class,types));
                } else {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value,ContentHolder.class,types));
                    }
                }
            } catch (Exception ex) {
                reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value,ContentHolder.class,types));
            }
        }
        return reasons;
    }

    /**
     * Lists exactly the four object-valued properties; the three literal properties (read-only,
     * icon, label) are not included.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
                                                                            P_VAR_CONTENT,
                                                                            P_UI_ON_COMPONENT,
                                                                            P_VAR_USING,
                                                                            P_VAR_ON_CONTENT_HOLDER});

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && chain runs left to right and short-circuits, so once one property fails, the later
     * checks and their bean-space lookups are skipped. A bean with no property triples at all is
     * valid, because each check passes on an empty property.
     */
    public boolean isValid() {
return            isReadOnlyValid() && isOnComponentValid() && isIconValid() && isUsingValid() && isLabelValid() && isContentValid() && isOnContentHolderValid();
      
    }

    /**
     * Unlike isValid, this never stops early: it asks all seven properties for their reasons in a
     * fixed order and adds each one. If no property reports a problem, the Validity is returned
     * with no reasons added.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
            for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason : getIconInvalidityReasons()) {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason : getUsingInvalidityReasons()) {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason : getLabelInvalidityReasons()) {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason : getContentInvalidityReasons()) {
                validity.addInvalidityReason(reason);
            }
            for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
                validity.addInvalidityReason(reason);
            }
        return validity;
    }
    
      
}
