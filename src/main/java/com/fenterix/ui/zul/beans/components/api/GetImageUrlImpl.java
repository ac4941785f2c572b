/*
 * Maps one RDF resource onto typed Java accessors for an image-URL function. The resource has a
 * read-only flag, a label, content descriptions, icons, the components it runs on and the content
 * holders it applies to. Single-value setters remove every triple of their property before adding,
 * adders append, and getters read values back from the bean's model through the datatype mappings
 * or the bean space. Each property has a boolean check that stops at the first bad value and a
 * reasons method that reports every bad value. isValid joins the checks, and getValidity merges
 * all the reasons into one Validity.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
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
 * Relies on inherited helpers for the model, identity, bean space, datatype mappings and triple
 * creation or removal, so every accessor reads and writes the shared model of its space.
 */
public class GetImageUrlImpl extends AbstractRdfBean implements GetImageUrl {
    // Associated types
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays
                            .asList(new URIRef[] { R2bHelper.C_AZC_GET_IMAGE_URL,
                                            R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                                            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                                            R2bHelper.C_VAR_FUNCTION,
                                            R2bHelper.C_VAR_CONTENT_HOLDER})));

    /**
     * Type reported by getOneAssociatedType; it is also one of the five types in the unmodifiable
     * ASSOCIATED_TYPES set returned by getAssociatedTypes.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_IMAGE_URL;

    /**
     * Binds this bean to an existing identity element within the given space.
     */
    public GetImageUrlImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Takes only the space; the identity is left for the superclass to supply.
     */
    public GetImageUrlImpl(RdfBeanSpace pSpace) {
        super(pSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removing first keeps the property single-valued after the call, because getModel().add alone
     * would keep older values next to the new one.
     */
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly,
                        XSD.BOOLEAN)});
    }

    /**
     * Returns null when no value exists; otherwise the literal's lexical value is converted by the
     * datatype mappings to a Boolean.
     */
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Matches any object for this subject and predicate, so it returns true even when the stored
     * value would fail isReadOnlyValid.
     */
    public boolean hasReadOnly() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * No values counts as valid. Each value must be a literal with an explicit xsd:boolean
     * datatype and a lexical form the mappings accept; for example, a literal typed xsd:string
     * sets result to false and the loop breaks.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (value.asLiteral().hasDatatype()
                    && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result &= getDtMappings().isValid(value.asLiteral());
            } else {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad value by the first failing test, in order: not a literal, no datatype, a
     * datatype other than xsd:boolean, then an invalid lexical form. Unlike isReadOnlyValid, it
     * does not stop, so two bad values give two reasons, and an empty property gives an empty set.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons
                        .add(new LiteralRangeViolation(
                                R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
                                LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral()
                        .getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Same replace-then-add pattern as setReadOnly, with the value typed xsd:string.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel()
                .add(
                        new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel,
                                XSD.STRING)});
    }

    /**
     * Null when absent; otherwise the lexical value is converted to a String through the datatype
     * mappings.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same rules as isReadOnlyValid but with xsd:string as the required datatype; an empty
     * property is valid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (value.asLiteral().hasDatatype()
                    && XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result &= getDtMappings().isValid(value.asLiteral());
            } else {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same classification as getReadOnlyInvalidityReasons, checked against xsd:string, with one
     * reason for each failing value.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all content values with this one description.
     */
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    /**
     * Clears first and then appends each element, so an empty collection just removes all content.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Appends without removing, so content can hold several descriptions.
     */
    public void addContent(ContentDescription pContent) {
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    /**
     * Removes only the triple pointing at this description and leaves the other content values in
     * place.
     */
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Values are returned as ContentDescription beans resolved by the inherited typed getValues.
     */
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Null on an empty property; otherwise the first element from the collection's iterator, whose
     * order depends on the collection getValues returns.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasContent() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Two passes. In the range pass, each value must resolve in the space to a bean assignable to
     * ContentDescription, and a null bean or any exception makes it false. An empty property is
     * valid.
     */
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result &= ContentDescription.class
                            .isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // Only runs when the range pass succeeded. Every value must equal I_VAR_ANYURI, so a valid
        // description whose element differs from it still yields false.
        if (result) {
            for (Element value : values) {
                result = value.equals(R2bHelper.I_VAR_ANYURI);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Does not stop at the first failure. Each value that does not resolve to a ContentDescription
     * adds a range violation, and each value that differs from the matched individual adds a
     * has-value violation. One value can therefore produce both reasons.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The model's rdf types for the value are read before the lookup so that all three
            // failure branches can attach them to the violation.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux
                            .getClass())) {
                        reasons
                                .add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_VAR_CONTENT, value,
                                        ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT, value,
                            ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT, value,
                        ContentDescription.class, types));
            }
        }
        // Compares against the individual returned by the helper's matchIndividual for
        // I_VAR_ANYURI, rather than the constant itself as isContentValid does.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(
                    R2bHelper.I_VAR_ANYURI))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,
                        value, R2bHelper.I_VAR_ANYURI));
            }
        }
        return reasons;
    }

    /**
     * Replaces every icon with this single xsd:string literal.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon,
                        XSD.STRING)});
    }

    /**
     * Clears and then appends each string; an empty collection leaves no icons.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Appends another icon literal without touching the existing ones.
     */
    public void addIcon(String pIcon) {
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon,
                        XSD.STRING)});
    }

    /**
     * Removes only the literal with this string and the xsd:string datatype, so the same text
     * stored without that datatype would not match.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Skips non-literal values without error and converts the rest to strings. Collecting into a
     * HashSet merges duplicate texts, so two triples with the same text yield one entry.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                        literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Because getIcon returns a HashSet, which icon comes back when there are several is not
     * defined; returns null when there are none.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasIcon() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Each icon value must be a literal typed xsd:string with a valid lexical form; the check
     * stops at the first failure, and no icons counts as valid.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (value.asLiteral().hasDatatype()
                    && XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result &= getDtMappings().isValid(value.asLiteral());
            } else {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per failing icon value, chosen by the first failing test in the order not a
     * literal, no type, wrong type, bad lexical form.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                        value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                            value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all on-component links with this one component.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Clears and then appends each component, so an empty collection removes every link.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Appends another component link, so the property can be multi-valued.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Removes only the link to this component.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Resolves the linked resources as Component beans through the inherited typed getValues.
     */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Null when no component is linked; otherwise the first element the collection's iterator
     * yields.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnComponent() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Range check first, then the ImagePropertyComponent all-values-from rule.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // A lookup without a type; a null bean or any exception from the space counts as
                // out of range.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result &= Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // Runs only after every value resolved to a Component. Any value that the space cannot
        // also resolve as C_AZC_IMAGE_PROPERTY_COMPONENT to an ImagePropertyComponent makes the
        // property invalid, and the loop stops at the first such value.
        if (result) {
            for (Element value : values) {
                // This typed lookup sits outside any try, so an exception from the space
                // propagates to the caller instead of making the result false.
                RdfBean result2 = getSpace()
                        .get(value, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT);
                if (!(result2 instanceof ImagePropertyComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Range violations are added for every failing value, with no early stop, and carry the
     * value's model types.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Only the all-values-from loop below changes this flag, so an empty property keeps it
        // true and adds no AllValuesFromViolation.
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT, value,
                                Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                        types));
            }
        }
        // This loop stops at the first value that is not an ImagePropertyComponent. At most one
        // AllValuesFromViolation is added, however many values fail.
        for (Element value : values) {
            RdfBean result2 = getSpace().get(value,
                    R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT);
            if (!(result2 instanceof ImagePropertyComponent)) {
                result = false;
                break;
            }
        }
        // The violation names the property and ImagePropertyComponent, but not the value that
        // failed.
        if (!result) {
            reasons.add(new AllValuesFromViolation(
                    R2bHelper.P_UI_ON_COMPONENT,
                    ImagePropertyComponent.class));
        }
        return reasons;
    }

    /**
     * Replaces all content-holder links with this one holder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder)});
    }

    /**
     * Clears and then appends each holder; an empty collection leaves none.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Appends a holder link without removing the existing ones.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(
                new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder)});
    }

    /**
     * Removes only the link to this holder.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Resolves linked resources as ContentHolder beans.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Null when empty; otherwise the first holder from the collection's iterator.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only checks that every value resolves to a ContentHolder bean. No has-value or
     * all-values-from rule applies here.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                // A null bean or any exception from the space lookup makes the result false, and
                // the loop breaks.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result &= ContentHolder.class
                            .isAssignableFrom(aux.getClass());
                } else {
                    result = false;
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
     * Reports one range violation for each value that fails to resolve to a ContentHolder,
     * including values whose lookup throws.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class
                            .isAssignableFrom(aux.getClass())) {
                        reasons
                                .add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                        value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Lists the three object-valued properties (on-component, content, on-content-holder); the
     * literal-valued read-only, label and icon properties are not included.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
            .asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT,
                    R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && chain stops at the first invalid property, so later checks and their space lookups
     * are skipped.
     */
    public boolean isValid() {
        return isReadOnlyValid() && isLabelValid() && isContentValid()
                && isIconValid() && isOnComponentValid()
                && isOnContentHolderValid();
    }

    /**
     * Unlike isValid, this runs every reasons method, so the result lists failures from all six
     * properties, added in property order.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
