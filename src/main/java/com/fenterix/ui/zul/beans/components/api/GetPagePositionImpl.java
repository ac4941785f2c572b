/*
 * Presents one RDF resource as a Java bean whose properties are triples with the bean's identity
 * as subject, stored in the model of the RdfBeanSpace it lives in. There are three literal
 * properties (read-only as xsd:boolean, label and icon as xsd:string) and three object properties
 * (content, on-component and on-content-holder), whose values resolve to other beans through the
 * space. Single-valued setters remove all triples for their predicate before adding one. Add
 * methods append a value, and collection setters clear the property and then add each element.
 * Each property has a short-circuiting is...Valid check and a ...InvalidityReasons collector that
 * reports every bad value; isValid and getValidity combine the six.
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
 * Declares only static fields of its own; every accessor works through AbstractRdfBean helpers
 * such as getValue, getValues, newTriple, removeTriple and removeTriples, so all property state
 * lives in the shared model rather than in this object.
 */
public class GetPagePositionImpl extends AbstractRdfBean implements GetPagePosition {

    /**
     * <p>
     * Constructor specifying an <code>Element</code> as the identity in the
     * model. This element will be the origin or <i>from</i> element for all the
     * triples associated with this <code>RdfBean</code>.
     * </p>
     * 
     * @param pBeanSpace the <code>RdfBeanSpace</code> where the
     *                   <code>RdfBean</code> is immersed.
     * @param pIdentity the <code>Element</code> used as identity for the
     *                  <code>RdfBean</code>.
     */
    public GetPagePositionImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * <p>
     * Constructor which allows to specify an <code>RdfBeanSpace</code> where
     * the <code>RdfBean</code> object would be immersed. An automatically
     * generated <code>Element</code> will be the identity of the object in the
     * model.
     * </p>
     * 
     * @param pBeanSpace the <code>RdfBeanSpace</code> where the
     *                   <code>RdfBean</code> is immersed.
     */
    public GetPagePositionImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /** The associated types. */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_GET_PAGE_POSITION,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));

    /**
     * Returns the same unmodifiable five-element set on every call: its own most specific class
     * plus the component-based function, apply-on-content-holder, function and content-holder
     * classes it also belongs to.
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /** The one associated type. */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_PAGE_POSITION;

    /**
     * Picks a single class out of the five associated types, the most specific get-page-position
     * one.
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removing every existing read-only triple before adding leaves exactly one value after the
     * call. The Boolean is written as an xsd:boolean typed literal through newTriple.
     */
    public void setReadOnly(final Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
    }

    public Boolean getReadOnly() {
        // getValue gives null when the property is absent, so an absent flag returns null rather
        // than false. Otherwise the literal's lexical value is converted to a Java Boolean by the
        // datatype mappings.
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
                XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // Matches any triple with this subject and predicate whatever its object, so the result is
        // true even when the stored value would fail isReadOnlyValid.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    public boolean isReadOnlyValid() {
        // With no values the loop never runs and the property counts as valid, so absence is not
        // an error. A value fails if it is not a literal, has no datatype, has a datatype other
        // than xsd:boolean, or its lexical form is rejected by the mappings. The loop stops at the
        // first failure.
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
        // Unlike isReadOnlyValid, every value is examined and each bad one adds its own reason.
        // The checks run in order, so a value gets exactly one violation type. For example, an
        // untyped literal gets NO_TYPE, while a literal typed xsd:string gets WRONG_TYPE without
        // its lexical form ever being tested.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
                    XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
                        XSD.BOOLEAN, type));
                }
            }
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

    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
                XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same literal checks as isReadOnlyValid, with xsd:string as the required datatype; a plain
     * literal without a datatype fails because hasDatatype must be true.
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

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Mirrors getReadOnlyInvalidityReasons for xsd:string, reporting NOT_A_LITERAL, NO_TYPE,
        // WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per bad value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
                        XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every content value with this one object; the collection overload and addContent
     * allow several values, so content is multi-valued.
     */
    public void setContent(final ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    /**
     * Clears first, so an empty collection leaves no content triples. A null collection throws
     * NullPointerException from the loop after the existing values have already been removed.
     */
    public void setContent(final Collection<ContentDescription> pContent) {
        removeContent();
        for (final ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Appends without removing the existing values.
     */
    public void addContent(final ContentDescription pContent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    public void removeContent(final ContentDescription pContent) {
        // Removes only the triple that points at this object; other content values stay in place.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent() {
        // Takes whatever element the collection's iterator yields first, or null when there is no
        // content.
        final Collection<ContentDescription> all = getContent();
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    public boolean isContentValid() {
        // Validity takes two passes. First, each value must resolve in the space to a bean whose
        // class implements ContentDescription; a null result or any exception counts as a failure.
        // Only if all values pass does the second pass require every value to equal the
        // I_VAR_STRING individual. So content is valid when empty or when every value is that
        // individual.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                result = aux != null
                    && ContentDescription.class.isAssignableFrom(aux.getClass());
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) {
            for (final Element value : values) {
                result = value.equals(R2bHelper.I_VAR_STRING);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // The element's types are read before the space lookup, so the range violation can report
        // them even when resolution throws. A bean of the wrong class, no bean at all, and an
        // exception during lookup all produce the same ObjectPropertyRangeViolation.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                            value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                        ContentDescription.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                    ContentDescription.class, types));
            }
        }
        // This has-value pass runs whatever the range pass found, so one value can yield both a
        // range violation and a HasValueViolation. For example, a value that resolves to a
        // ContentDescription but is not the string individual gets only the HasValueViolation.
        for (final Element value : values) {
            result = value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING));
            if (!result) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value,
                    R2bHelper.I_VAR_STRING));
            }
        }
        return reasons;
    }

    /**
     * Icons are multi-valued strings; this overload replaces all of them with a single xsd:string
     * literal.
     */
    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    public void setIcon(final Collection<String> pIcon) {
        removeIcon();
        for (final String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(final String pIcon) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    public void removeIcon(final String pIcon) {
        // Passes xsd:string so the literal to remove is described with the same datatype that
        // setIcon and addIcon write.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
        // Non-literal values are skipped here rather than reported; only the validity methods
        // report them. Collecting into a HashSet merges icons whose Java strings are equal, so the
        // result can be smaller than the number of triples.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return values;
    }

    public String getOneIcon() {
        // Null when there is no literal icon, including when every icon value is a non-literal.
        final Collection<String> all = getIcon();
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasIcon() {
        // Counts non-literal objects too, so hasIcon can be true while getIcon returns an empty
        // collection.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid() {
        // Same literal checks as isLabelValid, applied to every icon value until the first
        // failure.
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

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Reports one LiteralRangeViolation per bad icon value, with the same ordered checks as
        // the label collector.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
                        XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all on-component values with this one component; the property is multi-valued
     * through the overload and addOnComponent.
     */
    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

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
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    public boolean isOnComponentValid() {
        // The first pass requires each value to resolve to a bean implementing Component, treating
        // null or an exception as a failure. Empty values count as valid.
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                result = aux != null && Component.class.isAssignableFrom(aux.getClass());
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) {
            for (final Element value : values) {
                // Second pass, run only after every value resolved to a Component: any value that
                // does not resolve as a FullPagingComponent makes the property invalid.
                final Object aux = 
                    getSpace().get(value, R2bHelper.C_AZC_FULL_PAGING_COMPONENT);
                // instanceof is false for null, so a value the space cannot produce as that class
                // fails as well.
                result = (aux instanceof FullPagingComponent);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            // Same three-way range reporting as getContentInvalidityReasons, with Component as the
            // required class.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                            value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                        Component.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                    Component.class, types));
            }
        }
        // This pass runs even when the range check above found problems, and it stops at the first
        // value that is not a FullPagingComponent, so at most one AllValuesFromViolation is added
        // however many values fail.
        for (final Element value : values) {
            final Object aux = 
                getSpace().get(value, R2bHelper.C_AZC_FULL_PAGING_COMPONENT);
            // Exceptions from this lookup are not caught, unlike in the range pass above, so they
            // propagate to the caller. For example, values A (a full paging component) and B (a
            // plain Component) give no range violation and one AllValuesFromViolation.
            result = (aux instanceof FullPagingComponent);
            if (!result) {
                break;
            }
        }
        // The all-values violation names only the property and the required class, not the
        // offending value.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                FullPagingComponent.class));
        }
        return reasons;
    }

    /**
     * Replaces all on-content-holder values with this single holder.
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

    /**
     * Appends a holder without touching existing ones, so repeated calls build up a multi-valued
     * property.
     */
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
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    public boolean isOnContentHolderValid() {
        // Only the range check applies here; unlike content and on-component, there is no second
        // restriction pass.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                result = aux != null && ContentHolder.class.isAssignableFrom(aux.getClass());
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Every value that fails to resolve to a ContentHolder bean, whether through the wrong
        // class, null or an exception, adds its own ObjectPropertyRangeViolation.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value, ContentHolder.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                    value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /** Restricted properties for this bean. */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    /**
     * Returns the fixed list of the three object-valued properties; none of the literal properties
     * are included.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // Short-circuits in the order written, so a read-only failure skips every later check,
        // including the space lookups for the object properties.
        return 
        isReadOnlyValid()
        && isLabelValid()
        && isContentValid()
        && isIconValid()
        && isOnComponentValid()
        && isOnContentHolderValid();
    }

    public Validity getValidity() {
        // Runs all six collectors in full whatever earlier ones found, so it does more lookups
        // than isValid. A Validity with no added reasons means no problem was found.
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
