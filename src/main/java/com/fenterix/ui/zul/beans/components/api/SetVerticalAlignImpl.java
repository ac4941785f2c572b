package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * Implementation of the concept Set vertical align
 * </p>
 */
public class SetVerticalAlignImpl extends AbstractRdfBean implements
        SetVerticalAlign {

    /**
     * Every type this bean is associated with; the set is unmodifiable, so callers of
     * getAssociatedTypes cannot change it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                    R2bHelper.C_AZC_SET_VERTICAL_ALIGN,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_UI_COMPONENT_COMMAND,
                    R2bHelper.C_AZC_HAS_ALIGN_USE,
                    R2bHelper.C_VAR_COMMAND })));

    /**
     * Of the associated types, this is the one returned when a single type is asked for; it is
     * also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_VERTICAL_ALIGN;

    /**
     * <p>
     * Public constructor. Use this if you already have the Element.
     * </p>
     * 
     * @param pBeanSpace
     * @param pIdentity
     */
    public SetVerticalAlignImpl(final RdfBeanSpace pBeanSpace,
            final Element pIdentity) {
        // Wraps an existing element as the bean's identity.
        super(pBeanSpace, pIdentity);
    }

    /**
     * <p>
     * Public constructor without an explicit identity.
     * </p>
     * 
     * @param pBeanSpace
     */
    public SetVerticalAlignImpl(final RdfBeanSpace pBeanSpace) {
        // The base class supplies the identity when none is given.
        super(pBeanSpace);
    }

    /**
     * {@inheritDoc}
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * <p>
     * set the value of icon
     * </p>
     * <p>
     * replaces all previous values with the given string
     * </p>
     * 
     * @param pIcon
     *            : The value to set.
     */
    public void setIcon(final String pIcon) {
        // Replaces every existing icon value with exactly one; this is the single-value form of
        // the collection setter below.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(
                newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * <p>
     * Set the values of icon
     * </p>
     * <p>
     * set the Collection containing any object with type string, replacing all
     * previous values.
     * </p>
     * 
     * @param pIcon
     *            : The Collection of values to set.
     */
    public void setIcon(final Collection<String> pIcon) {
        // All old values are removed before any new one is added, so an empty collection leaves
        // the property with no values at all.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * <p>
     * add value to icon
     * </p>
     * <p>
     * Adds any object with type string to the collection of values.
     * </p>
     * 
     * @param pIcon
     *            The value to add.
     */
    public void addIcon(final String pIcon) {
        getModel().add(
                newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * <p>
     * remove specified value to icon
     * </p>
     * <p>
     * Removes any object with type string into the collection of values.
     * </p>
     * 
     * @param pIcon
     *            The value to remove (if existing).
     */
    public void removeIcon(final String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * <p>
     * remove all values to icon
     * </p>
     * <p>
     * Clears all values.
     * </p>
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently rather than reported, so the result can hold
        // fewer entries than there are icon triples; isIconValid reports such values.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Collecting into a HashSet merges values that convert to equal strings and gives no
        // defined order.
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                        literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * <p>
     * Get one (arbitrary) value of icon
     * </p>
     * <p>
     * Returns any object with type string.
     * </p>
     * 
     * @return Arbitrary String object, or null, if none exists.
     */
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            // Because getIcon returns a HashSet, which value is returned here is not defined when
            // several exist. It returns null only when no literal value is present, which can
            // differ from hasIcon when only non-literal values exist.
            return all.iterator().next();
        }
    }

    /**
     * <p>
     * Returns true if a triple (this, icon, _) exists
     * </p>
     * 
     * @return True if this element has at least one value of icon.
     */
    public boolean hasIcon() {
        // This matches any object of the icon predicate, including non-literals that getIcon would
        // skip.
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * <p>
     * Returns true if all values of icon are valid
     * </p>
     * 
     * @return True if all values of icon are valid.
     */
    public boolean isIconValid() {
        // With no icon values the loop never runs and the result stays true, so an absent property
        // counts as valid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            // A value fails if it is not a literal, has no datatype, has a datatype other than
            // XSD.STRING, or has a lexical form the datatype mappings reject. The loop stops at
            // the first failure.
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype())
                    || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * <p>
     * Returns the invalidity reasons of icon.
     * </p>
     * <p>
     * Collection may be empty.
     * </p>
     * 
     * @return A Collection of the invalidity reasons of icon.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // At most one reason is added per value: NOT_A_LITERAL for a non-literal, otherwise the
        // first failing check in the order no datatype, datatype other than XSD.STRING, then
        // invalid lexical form. A missing datatype therefore never also reports WRONG_TYPE.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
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
     * <p>
     * Sets object of onComponent.
     * </p>
     * <p>
     * Replaces all previous objects.
     * 
     * @param pOnComponent
     *            The value to set
     */
    public void setOnComponent(
            final com.fenterix.pfui.beans.ui.Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(
                newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * <p>
     * Set objects of onComponent.
     * </p>
     * <p>
     * Replaces all previous objects.
     * 
     * @param pOnComponent
     *            The values to set
     */
    public void setOnComponent(
            final Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
        removeOnComponent();
        for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * <p>
     * Add an object of onComponent.
     * </p>
     * 
     * @param pOnComponent
     *            The value to add
     * 
     */
    public void addOnComponent(
            final com.fenterix.pfui.beans.ui.Component pOnComponent) {
        getModel().add(
                newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * <p>
     * Removes an object of onComponent.
     * </p>
     * <p>
     * If existing.
     * 
     * @param pOnComponent
     *            The value to remove
     * 
     */
    public void removeOnComponent(
            final com.fenterix.pfui.beans.ui.Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * <p>
     * Removes all objects of onComponent.
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
        // The base class resolves the objects into Component beans; which values it skips when
        // they do not resolve is decided there.
        return getValues(com.fenterix.pfui.beans.ui.Component.class,
                R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * <p>
     * Get one (arbitrary) onComponent.
     * </p>
     * 
     * @return An arbitrary object of onComponent.
     */
    public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
        // The order of the collection from getValues decides which element is returned; null only
        // when it is empty.
        final Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * <p>
     * Returns true if a triple (this, onComponent, _) exists.
     * </p>
     * 
     * @return True if a triple (this, onComponent, _) exists.
     */
    public boolean hasOnComponent() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * <p>
     * Returns true if all objects of onComponent are valid.
     * </p>
     * 
     * @return True if all objects of onComponent are valid.
     */
    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // A value counts as valid only if the bean space resolves it to a bean whose class
                // implements Component. A null result and any exception while resolving are both
                // treated as invalid rather than propagated, so a lookup failure shows up as
                // false, not as an error.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.pfui.beans.ui.Component.class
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
     * <p>
     * Returns the invalidity reasons of onComponent.
     * </p>
     * 
     * @return The invalidity reasons of onComponent.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The reasons are kept in a HashSet, so two violations that compare equal are reported
        // once; the initial capacity of 3 is only a sizing hint.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element value : values) {
            // The types are read before the lookup so that each violation can report what the
            // value is typed as in the model, even when the lookup itself throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.pfui.beans.ui.Component.class
                            .isAssignableFrom(aux.getClass())) {
                        // The same ObjectPropertyRangeViolation is recorded in all three failure
                        // paths: wrong class, no bean, or exception during lookup. The caller
                        // cannot tell them apart from the reason alone.
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT, value,
                                com.fenterix.pfui.beans.ui.Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value,
                            com.fenterix.pfui.beans.ui.Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT, value,
                        com.fenterix.pfui.beans.ui.Component.class, types));
            }
        }
        return reasons;
    }

    /**
     * <p>
     * set the value of ignoreInExecution
     * </p>
     * <p>
     * add any object with type boolean to a single-valued field
     * </p>
     * 
     * @param pIgnoreInExecution
     *            : The value to set.
     */
    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        // Removing first keeps the property single-valued as long as values are written only
        // through this setter.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(
                newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                        pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * {@inheritDoc}
     */
    public Boolean getIgnoreInExecution() {
        // Only one value is read here, even though the model may hold several. asLiteral is called
        // without an isLiteral check, unlike getIcon.
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null) ? null
                : (Boolean) getDtMappings().toJava(
                        aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * <p>
     * remove single value of ignoreInExecution.
     * </p>
     * <p>
     * Removes the field's actual value, if existing.
     */
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * <p>
     * Returns true if a triple (this, IgnoreInExecution, _) exists.
     * </p>
     * 
     * @return True if this element has a value of ignoreInExecution.
     */
    public boolean hasIgnoreInExecution() {
        return getModel()
                .contains(
                        MutablePattern.newSP(getIdentity(),
                                R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * <p>
     * Returns true if all values of ignoreInExecution are valid.
     * </p>
     * 
     * @return True if all values of ignoreInExecution are valid.
     */
    public boolean isIgnoreInExecutionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype())
                    || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * <p>
     * Returns the invalidity reasons of ignoreInExecution.
     * </p>
     * <p>
     * Collection may be empty.
     * </p>
     * 
     * @return A Collection of the invalidity reasons of ignoreInExecution.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
                            XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * <p>
     * set the value of label
     * </p>
     * <p>
     * add any object with type string to a single-valued field
     * </p>
     * 
     * @param pLabel
     *            : The value to set.
     */
    public void setLabel(final String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel()
                .add(
                        newTriple(R2bHelper.P_VAR_LABEL, pLabel,
                                XSD.STRING));
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel() {
        // Reads a single value, like getIgnoreInExecution, and converts it with XSD.STRING without
        // first checking that it is a literal.
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null
                : (String) getDtMappings().toJava(
                        aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * <p>
     * remove single value of label.
     * </p>
     * <p>
     * Removes the field's actual value, if existing.
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * <p>
     * Returns true if a triple (this, Label, _) exists.
     * </p>
     * 
     * @return True if this element has a value of label.
     */
    public boolean hasLabel() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_VAR_LABEL));
    }

    /**
     * <p>
     * Returns true if all values of label are valid.
     * </p>
     * 
     * @return True if all values of label are valid.
     */
    public boolean isLabelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype())
                    || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * <p>
     * Returns the invalidity reasons of label.
     * </p>
     * <p>
     * Collection may be empty.
     * </p>
     * 
     * @return A Collection of the invalidity reasons of label.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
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
     * <p>
     * Sets object of usingAsAlign.
     * </p>
     * <p>
     * Replaces all previous objects.
     * 
     * @param pUsingAsAlign
     *            The value to set
     */
    @Override
    public void setUsingAsAlign(
            final ContentHolder pUsingAsAlign) {
        removeTriples(R2bHelper.P_AZC_USING_AS_ALIGN);
        getModel().add(
                newTriple(R2bHelper.P_AZC_USING_AS_ALIGN,
                        pUsingAsAlign));
    }

    /**
     * <p>
     * Set objects of usingAsAlign.
     * </p>
     * <p>
     * Replaces all previous objects.
     * 
     * @param pUsingAsAlign
     *            The values to set
     */
    @Override
    public void setUsingAsAlign(
            final Collection<ContentHolder> pUsingAsAlign) {
        removeUsingAsAlign();
        for (ContentHolder aux : pUsingAsAlign) {
            addUsingAsAlign(aux);
        }
    }

    /**
     * <p>
     * Add an object of usingAsAlign.
     * </p>
     * 
     * @param pUsingAsAlign
     *            The value to add
     * 
     */
    @Override
    public void addUsingAsAlign(
            final ContentHolder pUsingAsAlign) {
        getModel().add(
                newTriple(R2bHelper.P_AZC_USING_AS_ALIGN,
                        pUsingAsAlign));
    }

    /**
     * <p>
     * Removes an object of usingAsAlign.
     * </p>
     * <p>
     * If existing.
     * 
     * @param pUsingAsAlign
     *            The value to remove
     * 
     */
    @Override
    public void removeUsingAsAlign(
            final ContentHolder pUsingAsAlign) {
        removeTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign);
    }

    /**
     * <p>
     * Removes all objects of usingAsAlign.
     */
    @Override
    public void removeUsingAsAlign() {
        removeTriples(R2bHelper.P_AZC_USING_AS_ALIGN);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<ContentHolder> getUsingAsAlign() {
        // Resolved as ContentHolder beans by the base class, in the same way as the other object
        // properties.
        return getValues(ContentHolder.class,
                R2bHelper.P_AZC_USING_AS_ALIGN);
    }

    /**
     * <p>
     * Get one (arbitrary) usingAsAlign.
     * </p>
     * 
     * @return An arbitrary object of usingAsAlign.
     */
    @Override
    public ContentHolder getOneUsingAsAlign() {
        final Collection<ContentHolder> all = getUsingAsAlign();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * <p>
     * Returns true if a triple (this, usingAsAlign, _) exists.
     * </p>
     * 
     * @return True if a triple (this, usingAsAlign, _) exists.
     */
    @Override
    public boolean hasUsingAsAlign() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_AZC_USING_AS_ALIGN));
    }

    /**
     * <p>
     * Returns true if all objects of usingAsAlign are valid.
     * </p>
     * 
     * @return True if all objects of usingAsAlign are valid.
     */
    @Override
    public boolean isUsingAsAlignValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_ALIGN);
        boolean result = true;
        for (Element value : values) {
            try {
                // The class must implement ContentHolder; a null bean or an exception during
                // lookup counts as invalid, and the loop stops at the first failure.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class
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
     * <p>
     * Returns the invalidity reasons of usingAsAlign.
     * </p>
     * 
     * @return The invalidity reasons of usingAsAlign.
     */
    @Override
    public Collection<InvalidityReason> getUsingAsAlignInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_ALIGN);
        for (Element value : values) {
            // Types are looked up for every value, including valid ones, so each value costs a
            // model query whether or not a violation is found.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux
                            .getClass())) {
                        reasons
                                .add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_AZC_USING_AS_ALIGN,
                                        value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_USING_AS_ALIGN, value,
                            ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_USING_AS_ALIGN, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * <p>
     * Sets object of align.
     * </p>
     * <p>
     * Replaces all previous objects.
     * 
     * @param pAlign
     *            The value to set
     */
    @Override
    public void setAlign(final AlignTypeEnum pAlign) {
        removeTriples(R2bHelper.P_AZC_ALIGN);
        getModel()
                .add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
    }

    /**
     * <p>
     * Set objects of align.
     * </p>
     * <p>
     * Replaces all previous objects.
     * 
     * @param pAlign
     *            The values to set
     */
    @Override
    public void setAlign(
            final Collection<AlignTypeEnum> pAlign) {
        removeAlign();
        for (AlignTypeEnum aux : pAlign) {
            addAlign(aux);
        }
    }

    /**
     * <p>
     * Add an object of align.
     * </p>
     * 
     * @param pAlign
     *            The value to add
     * 
     */
    @Override
    public void addAlign(final AlignTypeEnum pAlign) {
        getModel()
                .add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
    }

    /**
     * <p>
     * Removes an object of align.
     * </p>
     * <p>
     * If existing.
     * 
     * @param pAlign
     *            The value to remove
     * 
     */
    @Override
    public void removeAlign(final AlignTypeEnum pAlign) {
        removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
    }

    /**
     * <p>
     * Removes all objects of align.
     */
    @Override
    public void removeAlign() {
        removeTriples(R2bHelper.P_AZC_ALIGN);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<AlignTypeEnum> getAlign() {
        // Align values are resolved through getValues with AlignTypeEnum as the target class, the
        // same path the object properties use.
        return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
    }

    /**
     * <p>
     * Get one (arbitrary) align.
     * </p>
     * 
     * @return An arbitrary object of align.
     */
    @Override
    public AlignTypeEnum getOneAlign() {
        final Collection<AlignTypeEnum> all = getAlign();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * <p>
     * Returns true if a triple (this, align, _) exists.
     * </p>
     * 
     * @return True if a triple (this, align, _) exists.
     */
    @Override
    public boolean hasAlign() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN));
    }

    /**
     * <p>
     * Returns true if all objects of align are valid.
     * </p>
     * 
     * @return True if all objects of align are valid.
     */
    @Override
    public boolean isAlignValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        boolean result = true;
        for (Element value : values) {
            try {
                // Validity requires the bean space to resolve the value to an AlignTypeEnum bean;
                // any failure to resolve counts as invalid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = AlignTypeEnum.class.isAssignableFrom(aux
                            .getClass());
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
     * <p>
     * Returns the invalidity reasons of align.
     * </p>
     * 
     * @return The invalidity reasons of align.
     */
    @Override
    public Collection<InvalidityReason> getAlignInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_ALIGN, value,
                                AlignTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_ALIGN, value,
                            AlignTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class,
                        types));
            }
        }
        return reasons;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(final String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                        pDescription, XSD.STRING));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(final Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addDescription(final String pDescription) {
        getModel().add(
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                        pDescription, XSD.STRING));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeDescription(final String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
                XSD.STRING);
    }

    /**
     * <p>
     * Removes all values.
     * 
     */
    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<String> getDescription() {
        // Same conversion as getIcon: non-literals are dropped and duplicates are merged by the
        // HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                        literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getOneDescription() {
        final Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasDescription() {
        return getModel()
                .contains(
                        MutablePattern.newSP(getIdentity(),
                                R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype())
                    || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    || (!getDtMappings().isValid(value.asLiteral()))) {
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
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION, value,
                            XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * <p>
     * set the value of applyToAllRenderers
     * </p>
     * <p>
     * add any object with type boolean to a single-valued field
     * </p>
     * 
     * @param pApplyToAllRenderers
     *            : The value to set.
     */
    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(
                newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                        pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * {@inheritDoc}
     */
    public Boolean getApplyToAllRenderers() {
        // Reads a single value, converted with XSD.BOOLEAN; null means no triple exists.
        final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null) ? null
                : (Boolean) getDtMappings().toJava(
                        aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * <p>
     * remove single value of applyToAllRenderers.
     * </p>
     * <p>
     * Removes the field's actual value, if existing.
     */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * <p>
     * Returns true if a triple (this, ApplyToAllRenderers, _) exists.
     * </p>
     * 
     * @return True if this element has a value of applyToAllRenderers.
     */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * <p>
     * Returns true if all values of applyToAllRenderers are valid.
     * </p>
     * 
     * @return True if all values of applyToAllRenderers are valid.
     */
    public boolean isApplyToAllRenderersValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype())
                    || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * <p>
     * Returns the invalidity reasons of applyToAllRenderers.
     * </p>
     * <p>
     * Collection may be empty.
     * </p>
     * 
     * @return A Collection of the invalidity reasons of applyToAllRenderers.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
                            XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * <p>
     * Sets object of onContentHolder.
     * </p>
     * <p>
     * Replaces all previous objects.
     * 
     * @param pOnContentHolder
     *            The value to set
     */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(
                newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder));
    }

    /**
     * <p>
     * Set objects of onContentHolder.
     * </p>
     * <p>
     * Replaces all previous objects.
     * 
     * @param pOnContentHolder
     *            The values to set
     */
    public void setOnContentHolder(
            final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * <p>
     * Add an object of onContentHolder.
     * </p>
     * 
     * @param pOnContentHolder
     *            The value to add
     * 
     */
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(
                newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder));
    }

    /**
     * <p>
     * Removes an object of onContentHolder.
     * </p>
     * <p>
     * If existing.
     * 
     * @param pOnContentHolder
     *            The value to remove
     * 
     */
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * <p>
     * Removes all objects of onContentHolder.
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * <p>
     * Get one (arbitrary) onContentHolder.
     * </p>
     * 
     * @return An arbitrary object of onContentHolder.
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
     * <p>
     * Returns true if a triple (this, onContentHolder, _) exists.
     * </p>
     * 
     * @return True if a triple (this, onContentHolder, _) exists.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * <p>
     * Returns true if all objects of onContentHolder are valid.
     * </p>
     * 
     * @return True if all objects of onContentHolder are valid.
     */
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                // Same rule as the other object properties: it must resolve to a bean implementing
                // ContentHolder, and the first failure ends the loop.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux
                            .getClass());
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
     * <p>
     * Returns the invalidity reasons of onContentHolder.
     * </p>
     * 
     * @return The invalidity reasons of onContentHolder.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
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
     * Properties listed here are reported to the base class through getRestrictedProperties; only
     * onComponent is listed, so usingAsAlign, align and onContentHolder are not treated as
     * restricted even though they are object properties too. The field is neither final nor
     * wrapped as unmodifiable, so a caller holding the returned list could replace elements in
     * place, although Arrays.asList still rejects adding or removing.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
            .asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT });

    /**
     * {@inheritDoc}
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isValid() {
        // Each check uses && and so short-circuits: the first invalid property ends the evaluation
        // and later properties are never inspected. Use getValidity when every reason is needed,
        // since it visits all nine properties in this same order.
        return isIconValid() && isOnComponentValid()
                && isIgnoreInExecutionValid() && isLabelValid()
                && isUsingAsAlignValid() && isAlignValid()
                && isDescriptionValid() && isApplyToAllRenderersValid()
                && isOnContentHolderValid();
    }

    /**
     * {@inheritDoc}
     */
    public Validity getValidity() {
        // Unlike isValid, this never stops early; it collects the reasons of all nine properties
        // into one Validity. An element with no values for any property returns a Validity with no
        // reasons.
        final Validity validity = new Validity();
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUsingAsAlignInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getAlignInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
