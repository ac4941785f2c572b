/*
 * Maps one resource in an RDF model onto a typed bean for a radio-group function. Every accessor
 * reads or writes triples whose subject is this bean's identity, with one predicate per property:
 * read-only flag, label, content, icon, on-component and on-content-holder. Literal properties are
 * turned into Java values through the datatype mappings, and object properties are turned into
 * beans through the bean space. Setters replace all triples for their predicate, add-methods
 * append, and remove-methods delete one value or all of them. Per-property checks and reason
 * collectors feed isValid, which stops at the first failing property, and getValidity, which
 * gathers reasons from all six.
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
 * This class is the implementation of {@link GetRadioGroup}.
 */
public class GetRadioGroupImpl extends AbstractRdfBean implements GetRadioGroup {

    /**
     * Every RDF class this bean stands for, returned by getAssociatedTypes; it is wrapped as
     * unmodifiable so callers cannot change the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                    R2bHelper.C_CZC_GET_RADIO_GROUP,
                    R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_VAR_FUNCTION,
                    R2bHelper.C_VAR_CONTENT_HOLDER)));
    /**
     * Single most specific type, reported by getOneAssociatedType; it is also one of the five
     * members of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_RADIO_GROUP;

    /**
     * Hands the bean space and the identity element to the base bean, which the triple accessors
     * below use as subject and model.
     */
    public GetRadioGroupImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public GetRadioGroupImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removing first and then adding one triple leaves exactly one readOnly value, typed as
     * xsd:boolean, in place of whatever was there before.
     */
    public void setReadOnly(final Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
    }

    public Boolean getReadOnly() {
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // A missing triple gives null rather than false; otherwise the stored value is read as a
        // literal and its lexical value is converted to a Boolean through the datatype mappings.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // Matches any triple with this identity as subject and readOnly as predicate, whatever its
        // object, so it is true even when the stored value is invalid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * With no values the result stays true; otherwise each value must be a literal, carry a
     * datatype, have exactly xsd:boolean as that datatype and pass the mappings' lexical check,
     * and the loop stops at the first failure.
     */
    public boolean isReadOnlyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Gives at most one reason per stored value, so an empty result agrees with
        // isReadOnlyValid returning true.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_READ_ONLY,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // The checks run in order, so only the first problem is recorded: a literal with no
            // datatype gives NO_TYPE, one typed xsd:string gives WRONG_TYPE, and a boolean-typed
            // literal whose lexical form the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
        return reasons;
    }

    /**
     * Same replace-then-add pattern as setReadOnly, storing the label as an xsd:string literal.
     */
    public void setLabel(final String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }

    /**
     * Like getReadOnly: null when absent, otherwise the literal's value converted as xsd:string.
     */
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Mirrors isReadOnlyValid, with xsd:string as the required datatype.
     */
    public boolean isLabelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same classification as the readOnly reasons, measured against xsd:string.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
        return reasons;
    }

    /**
     * Replaces every existing content value with this single description.
     */
    public void setContent(final ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    /**
     * Clears first and then adds each element, so an empty collection leaves no content, and a
     * null collection throws NullPointerException after the old values are already gone.
     */
    public void setContent(final Collection<ContentDescription> pContent) {
        removeContent();
        for (final ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Appends without removing anything, so the property can hold several descriptions.
     */
    public void addContent(final ContentDescription pContent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    /**
     * Deletes only the triple that links to this description; any other content values stay.
     */
    public void removeContent(final ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns the content values as ContentDescription beans through the base class's typed
     * lookup.
     */
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns the first element the collection's iterator yields, or null when there is none; with
     * several values the choice follows getValues' iteration order.
     */
    public ContentDescription getOneContent() {
        final Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Runs two passes: the first requires each value to resolve in the bean space to a
     * ContentDescription bean, and a null result or any exception counts as invalid; only if every
     * value passes does the second pass require each one to be exactly the abstract radio
     * description individual.
     */
    public boolean isContentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // Empty content skips both loops and stays valid.
        if(result) {
            for(final Element value : values) {
                result = value.equals(R2bHelper.I_CZC_ABSTRACT_RADIO_DESCRIPTION);
                if(!result) {
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (final Element value : values) {
            // The value's rdf types are read before resolution so that every range violation below
            // can report them.
            final Collection<Element> types = getModel().getTypes(value);
            // A null bean, a bean of the wrong class and a failed lookup all give the same
            // ObjectPropertyRangeViolation.
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_CONTENT,
                                value,
                                ContentDescription.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT,
                            value,
                            ContentDescription.class,
                            types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT,
                        value,
                        ContentDescription.class,
                        types));
            }
        }
        // Runs separately from the range check above: each value not equal to the matched abstract
        // radio description individual adds a HasValueViolation, so one value can produce both
        // kinds of reason.
        for(final Element value : values) {
            if(!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_ABSTRACT_RADIO_DESCRIPTION))) {
                reasons.add(new HasValueViolation(
                        R2bHelper.P_VAR_CONTENT,
                        value,
                        R2bHelper.I_CZC_ABSTRACT_RADIO_DESCRIPTION));
            }
        }
        return reasons;
    }

    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Icons may hold several strings; the existing ones are cleared and each element is then added
     * as an xsd:string literal.
     */
    public void setIcon(final Collection<String> pIcon) {
        removeIcon();
        for (final String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(final String pIcon) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Matches the icon by its string value typed as xsd:string, leaving other icons in place.
     */
    public void removeIcon(final String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Non-literal values are skipped rather than reported, and the HashSet drops duplicate strings
     * and has no defined order.
     */
    public Collection<String> getIcon() {
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Because getIcon returns an unordered set, this may return any one of several stored icons.
     */
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Applies the same literal checks as the label to every icon value.
     */
    public boolean isIconValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Uses the same order of checks as readOnly (not a literal, no datatype, wrong datatype, bad
     * lexical form), giving at most one reason per icon.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
        return reasons;
    }

    /**
     * Stores the component's resource as the object and replaces all previous components.
     */
    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Clear-then-add, the same as setContent with a collection: an empty collection removes every
     * component.
     */
    public void setOnComponent(final Collection<Component> pOnComponent) {
        removeOnComponent();
        for (final Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    public void addOnComponent(final Component pOnComponent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) result = Component.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // The second pass asks the space for each value as an abstract radio, and a null or
        // non-AbstractRadio result fails; a component that passes the range check can still be
        // invalid here.
        if(result) {
            for(final Element value : values) {
                if(!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_RADIO) instanceof AbstractRadio)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Tracks the all-values-from restriction across the whole property, not for each value.
        boolean result = true;
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT,
                                value,
                                Component.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            value,
                            Component.class,
                            types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value,
                        Component.class,
                        types));
            }
        }
        // Adds at most one AllValuesFromViolation however many values fail: for example, three
        // components of which two don't resolve to AbstractRadio still give one such reason, next
        // to any per-value range violations.
        for(final Element value : values) {
            if(!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_RADIO) instanceof AbstractRadio)) {
                result = false;
                break;
            }
        }
        if(!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractRadio.class));
        }
        return reasons;
    }

    /**
     * Replace-then-add, leaving this content holder as the only value.
     */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (final ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the range restriction is checked here; unlike content and on-component, no second value
     * restriction applies.
     */
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports range violations only, so an empty result agrees with isOnContentHolderValid being
     * true.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value,
                                ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value,
                            ContentHolder.class,
                            types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value,
                        ContentHolder.class,
                        types));
            }
        }
        return reasons;
    }

    /**
     * The three object properties that carry restrictions beyond plain typing; they reach the base
     * class through getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
            Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
                    R2bHelper.P_VAR_CONTENT,
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits: the first invalid property ends the check, so the lookups for later
     * properties are not run.
     */
    public boolean isValid() {
        return isReadOnlyValid()
                && isLabelValid()
                && isContentValid()
                && isIconValid()
                && isOnComponentValid()
                && isOnContentHolderValid();
    }

    /**
     * Unlike isValid, this evaluates every property and merges all their reasons into one
     * Validity, so it always makes a full pass over all six.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
