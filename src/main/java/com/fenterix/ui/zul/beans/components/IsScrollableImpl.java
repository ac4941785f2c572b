/*
 * Maps one scrollable-condition resource in an RDF model onto typed Java properties: a read-only
 * flag, a label, content descriptions, icons, target components and content holders. Each property
 * is stored as triples whose subject is this bean's identity. Setters clear the predicate and then
 * add, add methods append, and getters read values back through the datatype mappings or resolve
 * them as beans in the bean space. Each isXValid check stops at the first bad value, while the
 * matching getXInvalidityReasons gathers a reason for every bad value; isValid and getValidity
 * combine all six properties in the same order. Literal properties are checked for datatype and
 * lexical form, and object properties for resolving to a bean of the expected Java type, with
 * component targets further limited to menu bars.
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

public class IsScrollableImpl extends AbstractRdfBean implements IsScrollable {
    /**
     * RDF classes reported by getAssociatedTypes; wrapped unmodifiable because the one static set
     * is returned to every caller of every instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.asList(R2bHelper.C_CZC_IS_SCROLLABLE, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));
    /**
     * The single type reported by getOneAssociatedType, chosen from the members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_SCROLLABLE;

    /**
     * Binds the bean to the given space and to an existing identity element.
     */
    public IsScrollableImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Binds the bean to the space only, leaving the identity to the superclass constructor.
     */
    public IsScrollableImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removing first keeps the flag single-valued; without it a second call would leave two
     * boolean literals, which isReadOnlyValid would still accept.
     */
    public void setReadOnly(final Boolean pReadOnly) {
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
    }

    /**
     * Returns null when nothing is stored; otherwise the literal's lexical value is converted
     * through the mapping for XSD boolean.
     */
    public Boolean getReadOnly() {
        Boolean result = null;
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        if (aux != null) {
            result = (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
        }
        return result;
    }

    public void removeReadOnly() {
            this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Tests only that some triple with this subject and predicate exists, so it is true even when
     * the stored value fails isReadOnlyValid.
     */
    public boolean hasReadOnly() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * True when there are no values. Each value must be a literal typed XSD boolean whose lexical
     * form the datatype mappings accept, and the loop stops at the first failure.
     */
    public boolean isReadOnlyValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        && this.getDtMappings()
                                .isValid(value.asLiteral()))) {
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
     * Classifies each bad value by the first check it fails: not a literal, then no datatype, then
     * a wrong datatype, then a bad lexical form, so one value yields at most one reason. For
     * example, an untyped "true" gives NO_TYPE and is never compared against XSD boolean.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
        LiteralRangeViolationType type;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for each value so one value's classification cannot carry over to the
                // next.
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings()
                                .isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // A null type means the value passed every check and adds no reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Same replace-then-add pattern as setReadOnly, storing an XSD string literal.
     */
    public void setLabel(final String pLabel) {
        this.removeTriples(R2bHelper.P_VAR_LABEL);
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
    }

    /**
     * Returns null when no label is stored; otherwise the literal is converted through the XSD
     * string mapping.
     */
    public String getLabel() {
        String result = null;
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        if (aux != null) {
            result = (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
        }
        return result;
    }

    public void removeLabel() {
            this.removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same checks as isReadOnlyValid, with XSD string as the required datatype.
     */
    public boolean isLabelValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
                        && this.getDtMappings()
                                .isValid(value.asLiteral()))) {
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
     * Same classification order as getReadOnlyInvalidityReasons, with XSD string as the expected
     * datatype.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        LiteralRangeViolationType type;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings()
                                .isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Clears every existing content link before adding, so after this call the property holds
     * exactly this one description.
     */
    public void setContent(final ContentDescription pContent) {
        this.removeTriples(R2bHelper.P_VAR_CONTENT);
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    /**
     * Clears first and then appends each element, so an empty collection leaves the bean with no
     * content at all.
     */
    public void setContent(final Collection<ContentDescription> pContent) {
        this.removeContent();
        for (final ContentDescription aux : pContent) {
            this.addContent(aux);
        }
    }

    /**
     * Appends without removing, which is how the property comes to hold several values.
     */
    public void addContent(final ContentDescription pContent) {
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    /**
     * Removes only the triple that links to this description and leaves other content links in
     * place.
     */
    public void removeContent(final ContentDescription pContent) {
        this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
            this.removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent() {
        return this.getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns null when empty; otherwise the first element the collection's iterator yields, so
     * with several values the choice follows that collection's iteration order.
     */
    public ContentDescription getOneContent() {
        ContentDescription result = null;
        final Collection<ContentDescription> all = this.getContent();
        if (!all.isEmpty()) {
            result = all.iterator().next();
        }
        return result;
    }

    /**
     * Checks the pattern directly in the model, so it does not need the values to resolve as
     * beans.
     */
    public boolean hasContent() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * A value passes only when the bean space resolves it to a bean whose class implements
     * ContentDescription. A null lookup or any exception counts as a failure, and the loop stops
     * at the first one.
     */
    public boolean isContentValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception e) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each value that fails to resolve, throws during lookup, or resolves to another bean type
     * yields one ObjectPropertyRangeViolation.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
        for (final Element value : values) {
            // Types are read from the model before the lookup so that the violation can carry them
            // even when the lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                                ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                            ContentDescription.class, types));
                }
            } catch (final Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                        ContentDescription.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all stored icons with this single XSD string literal.
     */
    public void setIcon(final String pIcon) {
        this.removeTriples(R2bHelper.P_VAR_ICON);
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    /**
     * Clears and then appends each string, so an empty collection removes every icon.
     */
    public void setIcon(final Collection<String> pIcon) {
        this.removeIcon();
        for (final String aux : pIcon) {
            this.addIcon(aux);
        }
    }

    public void addIcon(final String pIcon) {
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    public void removeIcon(final String pIcon) {
        // The datatype is passed so that the literal to remove matches the form addIcon stored.
        this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
            this.removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Values that are not literals are skipped rather than failing. The results go into a set, so
     * values that convert to equal strings appear only once.
     */
    public Collection<String> getIcon() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when no icon converts; otherwise the first string the set's iterator yields,
     * whose order a HashSet does not fix.
     */
    public String getOneIcon() {
        String result = null;
        final Collection<String> all = this.getIcon();
        if (!all.isEmpty()) {
            result = all.iterator().next();
        }
        return result;
    }

    public boolean hasIcon() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Same literal checks as isLabelValid, run over every icon value.
     */
    public boolean isIconValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
                        && this.getDtMappings()
                                .isValid(value.asLiteral()))) {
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
     * Same classification order as getLabelInvalidityReasons, producing one reason per bad icon
     * value.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        LiteralRangeViolationType type;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings()
                                .isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every target component with this one.
     */
    public void setOnComponent(final Component pOnComponent) {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }

    /**
     * Clears and then appends, so an empty collection leaves no target.
     */
    public void setOnComponent(final Collection<Component> pOnComponent) {
        this.removeOnComponent();
        for (final Component aux : pOnComponent) {
            this.addOnComponent(aux);
        }
    }

    public void addOnComponent(final Component pOnComponent) {
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }

    public void removeOnComponent(final Component pOnComponent) {
        this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
            this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Values are resolved through the bean space as Component beans.
     */
    public Collection<Component> getOnComponent() {
        return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns null when no target is stored; otherwise the first element the collection's iterator
     * yields.
     */
    public Component getOneOnComponent() {
        Component result = null;
        final Collection<Component> all = this.getOnComponent();
        if (!all.isEmpty()) {
            result = all.iterator().next();
        }
        return result;
    }

    public boolean hasOnComponent() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Two passes: first every value must resolve to a Component, then every value must also
     * resolve as a MenuBar.
     */
    public boolean isOnComponentValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception e) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // The menu-bar pass runs only when every value already resolved to a Component. With no
        // values both loops are skipped and the result stays true.
        if (result) {
            // only a menu bar is accepted as target component
            for (final Element value : values) {
                // The lookup uses the menu-bar type, and a result that is not a MenuBar rejects
                // the whole property.
                if (!(this.getSpace().get(value, R2bHelper.C_CZC_MENU_BAR) instanceof MenuBar)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Type violations are collected per value, and a single AllValuesFromViolation is added when
     * any target is not a menu bar.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        // The per-value loop never changes this flag, so the menu-bar pass below runs even when
        // range violations were already recorded.
        boolean result = true;
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                                Component.class, types));
                    }
                } else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (final Exception e) {
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        if (result) {
            for (final Element value : values) {
                // This lookup sits outside any try, so any exception it throws propagates to the
                // caller, and from there to getValidity.
                if (!(this.getSpace().get(value, R2bHelper.C_CZC_MENU_BAR) instanceof MenuBar)) {
                    result = false;
                    break;
                }
            }
            if (!result) {
                // Only one AllValuesFromViolation is added however many targets fail, because the
                // loop stops at the first value that is not a menu bar.
                reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MenuBar.class));
            }
        }
        return reasons;
    }

    /**
     * Replaces every content-holder target with this one.
     */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }

    /**
     * Clears and then appends, so an empty collection leaves no content-holder target.
     */
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        this.removeOnContentHolder();
        for (final ContentHolder aux : pOnContentHolder) {
            this.addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        this.getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }

    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
            this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns null when empty; otherwise the first element the collection's iterator yields.
     */
    public ContentHolder getOneOnContentHolder() {
        ContentHolder result = null;
        final Collection<ContentHolder> all = this.getOnContentHolder();
        if (!all.isEmpty()) {
            result = all.iterator().next();
        }
        return result;
    }

    public boolean hasOnContentHolder() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Same resolution rule as isContentValid, requiring ContentHolder beans, with no further type
     * limit.
     */
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception e) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same per-value reporting as getContentInvalidityReasons, with ContentHolder as the expected
     * type.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            } catch (final Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * A shared fixed-size list of the two target properties, handed out through
     * getRestrictedProperties; being static, it is the same list for every instance.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits in the order listed, so once one property fails, the later checks and their
     * bean-space lookups are skipped.
     */
    public boolean isValid() {
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
                && isOnContentHolderValid();
    }

    /**
     * Unlike isValid, it calls every reasons method in turn without stopping, so the result lists
     * violations from all six properties.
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
