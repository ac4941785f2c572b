/*
 * Maps one RDF resource in a bean space to typed Java properties. Each accessor reads or writes
 * triples in the shared model whose subject is this bean's identity and whose predicate is an
 * R2bHelper constant. The literal properties readOnly, label and icon are converted through the
 * datatype mappings. The object properties content, onComponent and onContentHolder are stored as
 * references and read back as beans resolved through the space. Each property has a boolean check
 * that stops at the first bad value and a collector that reports a reason for every bad value.
 * isValid chains the checks, and getValidity merges all reasons into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * The single-value setters remove every triple for their predicate before adding one. The add
 * methods and the collection setters allow several values, so the getters of those properties
 * return collections.
 */
public class GetStartImpl extends AbstractRdfBean implements GetStart {

    /**
     * The types reported by getAssociatedTypes. The set is wrapped unmodifiable, so callers cannot
     * change this shared static instance through the returned reference.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
            Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                    R2bHelper.C_CZC_GET_START, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION,
                    R2bHelper.C_VAR_CONTENT_HOLDER)));

    /**
     * Returned by getOneAssociatedType; it is one of the five entries in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_START;

    /**
     * Constructor
     */
    public GetStartImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Every property method uses getIdentity() as the triple subject, so all reads and writes
        // go through the identity set up here.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor
     */
    public GetStartImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // -----------------------------------------------------------------------
    // Property readOnly

    /**
     * {@inheritDoc}
     */
    public void setReadOnly(
            Boolean pReadOnly
    ) {
        // Removing every readOnly triple first keeps the property single-valued; without it,
        // repeated calls would pile up several boolean triples for the same subject.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // The literal is typed XSD.BOOLEAN, the datatype that isReadOnlyValid and
        // getReadOnlyInvalidityReasons require.
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,
                pReadOnly,
                XSD.BOOLEAN));
    }

    /**
     * {@inheritDoc}
     */
    public Boolean getReadOnly() {
        final Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
        // With no readOnly triple this returns null rather than false. Otherwise the literal's
        // lexical value is converted by the XSD.BOOLEAN mapping and cast to Boolean.
        return (value == null)
                ? null
                : (Boolean) getDtMappings().toJava(value.asLiteral().getValue(),
                        XSD.BOOLEAN);
    }

    /**
     * {@inheritDoc}
     */
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasReadOnly() {
        // Tests only that some triple with this subject and predicate exists. It can be true while
        // the stored value fails isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isReadOnlyValid() {
        // With no values the loop never runs and result stays true, so an absent readOnly counts
        // as valid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // A literal fails if it has no datatype, has a datatype other than XSD.BOOLEAN, or
                // has a lexical form the datatype mappings reject. For example, a literal "true"
                // with no datatype fails the first test.
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            // The first failing value settles the answer, so the scan stops there.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Unlike isReadOnlyValid, this scans every value. The HashSet collapses reasons that
        // compare equal.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal gets only the NOT_A_LITERAL reason, because the checks below call
                // asLiteral().
                continue;
            }
            LiteralRangeViolationType type = null;
            // The tests run in a fixed order, so each literal yields at most one reason: NO_TYPE,
            // then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. For example, a literal typed
            // xsd:int gets WRONG_TYPE, and its lexical form is never checked.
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
        return reasons;
    }

    // -----------------------------------------------------------------------
    // Property label

    /**
     * {@inheritDoc}
     */
    public void setLabel(
            String pLabel
    ) {
        // Uses the same replace-then-add pattern as setReadOnly, with the literal typed
        // XSD.STRING.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL,
                pLabel,
                XSD.STRING));
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel() {
        final Element value = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label triple exists; otherwise the literal's value is converted by
        // the XSD.STRING mapping.
        return (value == null)
                ? null
                : (String) getDtMappings().toJava(value.asLiteral().getValue(),
                        XSD.STRING);
    }

    /**
     * {@inheritDoc}
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasLabel() {
        // Like hasReadOnly, this checks only that a triple exists, not that its value is valid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isLabelValid() {
        // Applies the same rules as isReadOnlyValid with XSD.STRING as the required datatype, so a
        // label typed as any other datatype makes the whole bean invalid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Scans every label value and gives each bad literal one reason, in the same order of
        // tests as getReadOnlyInvalidityReasons.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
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
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
                        XSD.STRING, type));
            }
        }
        return reasons;
    }

    // -----------------------------------------------------------------------
    // Property content

    /**
     * {@inheritDoc}
     */
    public void setContent(
            ContentDescription pContent
    ) {
        // Drops every existing content value before adding this one. addContent, by contrast,
        // keeps the existing values.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * {@inheritDoc}
     */
    public void setContent(Collection<ContentDescription> pContent) {
        // Clearing first makes the collection the complete new value. An empty collection leaves
        // the property with no values at all.
        removeContent();
        for (final ContentDescription content : pContent) {
            addContent(content);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addContent(
            ContentDescription pContent
    ) {
        // No removal happens here, so content can hold several descriptions.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,
                pContent));
    }

    /**
     * {@inheritDoc}
     */
    public void removeContent(
            ContentDescription pContent
    ) {
        // Removes only the triple pointing at this description; other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT,
                pContent);
    }

    /**
     * {@inheritDoc}
     */
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<ContentDescription> getContent() {
        // The space resolves each value to a bean of type ContentDescription.
        return getValues(ContentDescription.class,
                R2bHelper.P_VAR_CONTENT);
    }

    /**
     * {@inheritDoc}
     */
    public ContentDescription getOneContent() {
        // Returns whichever description the collection's iterator yields first. Callers that may
        // store several values should use getContent.
        final Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasContent() {
        // True as soon as any content triple exists, whether or not it resolves to a
        // ContentDescription.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isContentValid() {
        // The first pass requires every value to resolve through the space to a bean whose class
        // implements ContentDescription. A null bean, a bean of another class, or an exception
        // from the lookup all count as failure rather than propagating.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    result = com.fenterix.var.beans.ContentDescription.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // The second pass runs only if every value passed the range check. It then requires each
        // value to equal R2bHelper.I_VAR_INT. With no values both loops are skipped and the
        // property is valid.
        if (result) {
            for (final Element value : values) {
                result = value.equals(R2bHelper.I_VAR_INT);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (final Element value : values) {
            // The value's types are read before the lookup so that any range violation can carry
            // them.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    if (!com.fenterix.var.beans.ContentDescription.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                value, com.fenterix.var.beans.ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                            com.fenterix.var.beans.ContentDescription.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                        com.fenterix.var.beans.ContentDescription.class, types));
            }
        }
        // This loop runs regardless of the range results, so one value can produce both an
        // ObjectPropertyRangeViolation and a HasValueViolation. Each value that fails the
        // comparison gets its own HasValueViolation naming I_VAR_INT.
        for (final Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value,
                        R2bHelper.I_VAR_INT));
            }
        }
        return reasons;
    }

    // -----------------------------------------------------------------------
    // Property icon

    /**
     * {@inheritDoc}
     */
    public void setIcon(
            String pIcon
    ) {
        // Replaces all icons with this single string. addIcon appends instead.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING));
    }

    /**
     * {@inheritDoc}
     */
    public void setIcon(Collection<String> pIcon) {
        // Clearing first makes the collection the complete new set of icons. Each string is then
        // added through addIcon, so each one is typed XSD.STRING.
        removeIcon();
        for (final String icon : pIcon) {
            addIcon(icon);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addIcon(
            String pIcon
    ) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING));
    }

    /**
     * {@inheritDoc}
     */
    public void removeIcon(
            String pIcon
    ) {
        // Passes the same value and XSD.STRING that addIcon used to build the triple.
        removeTriple(R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING);
    }

    /**
     * {@inheritDoc}
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<String> getIcon() {
        // Skips non-literal values instead of converting them. The HashSet drops duplicate
        // strings, so the result can be smaller than the number of icon triples. For example,
        // three icon triples, one of which is not a literal, give at most two strings.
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

    /**
     * {@inheritDoc}
     */
    public String getOneIcon() {
        // The HashSet returned by getIcon has no defined iteration order, so with several icons
        // the one returned here cannot be predicted.
        final Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isIconValid() {
        // Applies the same checks as isLabelValid to every icon literal, stopping at the first one
        // that fails.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Gives each bad icon literal one reason, from the same ordered tests used for label.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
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
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
                        XSD.STRING, type));
            }
        }
        return reasons;
    }

    // -----------------------------------------------------------------------
    // Property onComponent

    /**
     * {@inheritDoc}
     */
    public void setOnComponent(
            Component pOnComponent
    ) {
        // Replaces all onComponent values with this single component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * {@inheritDoc}
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clearing first means the given collection becomes the entire onComponent value set.
        removeOnComponent();
        for (final Component component : pOnComponent) {
            addOnComponent(component);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addOnComponent(
            Component pOnComponent
    ) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent));
    }

    /**
     * {@inheritDoc}
     */
    public void removeOnComponent(
            Component pOnComponent
    ) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent);
    }

    /**
     * {@inheritDoc}
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<Component> getOnComponent() {
        // The space resolves each value to a Component bean.
        return getValues(Component.class,
                R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * {@inheritDoc}
     */
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasOnComponent() {
        // Tests only that an onComponent triple exists; it does not check the Component range or
        // the Frozen restriction.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isOnComponentValid() {
        // The first pass requires every value to resolve through the space to a bean implementing
        // Component. Lookup exceptions count as failures and are not rethrown.
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) {
            for (final Element value : values) {
                // This runs only after every value passed the Component range check. Any value
                // that the space does not resolve under R2bHelper.C_CZC_FROZEN to a Frozen instance
                // makes the property invalid.
                result = (getSpace().get(value,
                        R2bHelper.C_CZC_FROZEN) instanceof Frozen);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Tracks only the Frozen scan below. Range failures in the first loop are recorded as
        // reasons and never change it.
        boolean result = true;
        for (final Element value : values) {
            // The types are captured so that a range violation can report what the value actually
            // is.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    if (!com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                value, com.fenterix.pfui.beans.ui.Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                            value, com.fenterix.pfui.beans.ui.Component.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                        value, com.fenterix.pfui.beans.ui.Component.class, types));
            }
        }
        // Resolving under R2bHelper.C_CZC_FROZEN is separate from the range loop above. The first
        // value that is not a Frozen stops the scan, so at most one AllValuesFromViolation is added
        // however many values fail.
        for (final Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_FROZEN) instanceof Frozen)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // This violation names only the property and Frozen.class, not the failing value, so
            // it cannot point to the component that caused it.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                    Frozen.class));
        }
        return reasons;
    }

    // -----------------------------------------------------------------------
    // Property onContentHolder

    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(
            ContentHolder pOnContentHolder
    ) {
        // Replaces all onContentHolder values with this single holder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clearing first means the given collection becomes the entire onContentHolder value set.
        removeOnContentHolder();
        for (final ContentHolder contentHolder : pOnContentHolder) {
            addOnContentHolder(contentHolder);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addOnContentHolder(
            ContentHolder pOnContentHolder
    ) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder));
    }

    /**
     * {@inheritDoc}
     */
    public void removeOnContentHolder(
            ContentHolder pOnContentHolder
    ) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder);
    }

    /**
     * {@inheritDoc}
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<ContentHolder> getOnContentHolder() {
        // The space resolves each value to a ContentHolder bean.
        return getValues(ContentHolder.class,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * {@inheritDoc}
     */
    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isOnContentHolderValid() {
        // Only the range check applies to this property. Unlike content and onComponent, no second
        // pass restricts the values.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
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
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Each value that fails to resolve to a ContentHolder, including one whose lookup throws,
        // gets one ObjectPropertyRangeViolation carrying its types.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    if (!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value, com.fenterix.var.beans.ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value, com.fenterix.var.beans.ContentHolder.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value, com.fenterix.var.beans.ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Lists the three object-valued properties; readOnly, label and icon are not included.
     * Arrays.asList returns a fixed-size list, so adding to it or removing from it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_CONTENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // Evaluation short-circuits: the first invalid property stops it, and later checks,
        // including the space lookups in isOnComponentValid, are skipped. The leading true only
        // anchors the chain.
        return true
                && isReadOnlyValid()
                && isLabelValid()
                && isContentValid()
                && isIconValid()
                && isOnComponentValid()
                && isOnContentHolderValid();
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, this runs every collector. The Validity therefore receives reasons from
        // all six properties, gathered in this order.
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
