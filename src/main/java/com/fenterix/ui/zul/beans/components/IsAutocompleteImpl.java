/*
 * Exposes an autocomplete condition bean whose properties are stored as RDF triples in the bean
 * space's model, all with the bean's identity as subject. Each property has the same set of
 * operations: setters remove the old triples and add new ones, getters read values back through
 * `getValues` and convert literals with the datatype mappings, and `has…` asks the model directly.
 * Each property also has a validity check, which stops at the first bad value, and a reasons
 * method, which reports every bad value. `isValid` and `getValidity` chain those per-property
 * checks in a fixed order.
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

public class IsAutocompleteImpl extends AbstractRdfBean implements IsAutocomplete {

    /**
     * Class URIs this bean is typed with, returned by `getAssociatedTypes`. The set is
     * unmodifiable, so the one shared instance can be handed out to every caller without a copy.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_IS_AUTOCOMPLETE,
                    R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER,
                    R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION,
                    R2bHelper.C_UI_COMPONENT_BASED_CONDITION })));

    /**
     * The single most specific type among the associated types, and the same URI that heads the
     * `ASSOCIATED_TYPES` list.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_AUTOCOMPLETE;

    /**
     * Wraps an existing node: the given element becomes the subject of every triple this bean
     * reads or writes.
     */
    public IsAutocompleteImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);

    }

    /**
     * Builds the bean without an explicit identity; the base class decides which subject node it
     * gets.
     */
    public IsAutocompleteImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);

    }

    // REFLECTION

    public java.util.Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // READ ONLY PROPERTY

    public void setReadOnly(final java.lang.Boolean pReadOnly) {
        // Removing first keeps read-only single-valued: calling the setter twice leaves one
        // triple, not two.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
    }

    public java.lang.Boolean getReadOnly() {
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // `getValue` yields null when no triple exists, and that null is returned. Otherwise the
        // literal's lexical form is converted as `xsd:boolean`, which relies on the stored value
        // being a literal.
        return (Boolean) (aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // Matches any object for this predicate, so this returns true even for a value that
        // `isReadOnlyValid` would reject.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    public boolean isReadOnlyValid() {
        // With no values, the loop never runs and the property counts as valid, so an absent
        // read-only flag passes.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
        // Checks run in a fixed order and each value gets at most one reason: not a literal, then
        // no datatype, then a datatype other than boolean, then a lexical form the mappings
        // reject. For example, a literal typed `xsd:string` is reported as `WRONG_TYPE`.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    // LABEL PROPERTY

    public void setLabel(final java.lang.String pLabel) {
        // Same replace-then-add pattern as read-only, but the literal is typed `xsd:string`.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
    }

    public java.lang.String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label triple exists; otherwise converts the literal's value as
        // `xsd:string`.
        return (String) (aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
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

    // CONTENT PROPERTY

    public void setContent(final ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        // Object-valued triple: `newTriple` is given the bean itself rather than a literal and
        // datatype.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    public void setContent(final Collection<ContentDescription> pContent) {
        // Replaces every content value with the collection's members. An empty collection leaves
        // none, and a null one throws in the for-each after the old values are already gone.
        removeContent();
        for (final ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    public void addContent(final ContentDescription pContent) {
        // Adds without removing, so content can hold several values; adding the same bean again
        // relies on the model for deduplication.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    public void removeContent(final ContentDescription pContent) {
        // Removes only the triple pointing at the given bean and leaves other content values in
        // place.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent() {
        // Typed read: `getValues` is asked for `ContentDescription` beans for this predicate.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent() {
        // Returns the first element in `getContent`'s iteration order, or null when there is none.
        final Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    public boolean isContentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                // Each value must resolve through the bean space to a bean whose class is a
                // `ContentDescription`. A null result, a thrown exception or any other class makes
                // the whole property invalid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (final Element value : values) {
            // Types are read before the lookup, so the violation can name the node's types even
            // when resolving it fails.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                                ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                            ContentDescription.class, types));
                }
            } catch (final Exception ex) {
                // A lookup that throws is reported the same way as one that resolves to the wrong
                // class or to nothing.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
                        types));
            }
        }
        return reasons;
    }

    // ICON PROPERTY

    public void setIcon(final java.lang.String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Icon uses the single-valued setter form, but the property also has add and collection
        // setters, so it can hold several strings.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    public void setIcon(final Collection<java.lang.String> pIcon) {
        // For example, with stored icon "c", `setIcon(["a","b"])` removes "c" and then adds "a"
        // and "b" one by one.
        removeIcon();
        for (final java.lang.String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(final java.lang.String pIcon) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    public void removeIcon(final java.lang.String pIcon) {
        // The datatype is passed so the removal matches the typed literal written by `addIcon`.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<java.lang.String> getIcon() {
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Collecting into a `HashSet` merges equal strings and gives no defined order. Non-literal
        // values are skipped silently, so they never show up here; `isIconValid` rejects them.
        final Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public java.lang.String getOneIcon() {
        final Collection<java.lang.String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            // Because `getIcon` is a `HashSet`, which icon comes back when several exist is not
            // defined.
            return all.iterator().next();
        }
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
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

    // ON COMPONENT PROPERTY

    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }

    public void setOnComponent(final Collection<Component> pOnComponent) {
        removeOnComponent();
        for (final Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    public void addOnComponent(final Component pOnComponent) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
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
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Two stages: every value must resolve to a Component, then each must be an AbstractComboBox.
     */
    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                // First stage: resolving to any `Component` is enough here; the stricter combo-box
                // test follows.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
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
                // Second pass runs only when every value already resolved to a Component; any
                // value that does not resolve as an AbstractComboBox makes the property invalid, so
                // the combo box is the only allowed target.
                if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_COMBO_BOX) instanceof AbstractComboBox)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Used only by the combo-box loop below; the range loop reports through `reasons`
        // directly.
        boolean result = true;
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                                Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                            types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                        types));
            }
        }
        // Runs even when the range checks above added reasons, so the combo-box restriction is
        // reported independently; result stays true until a non-combo value is found and then
        // yields exactly one AllValuesFromViolation.
        for (final Element value : values) {
            // This lookup sits outside any try block, so an exception thrown here reaches the
            // caller instead of becoming a reason.
            if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_COMBO_BOX) instanceof AbstractComboBox)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // With no values the loop never clears `result`, so an empty property adds no
            // `AllValuesFromViolation`.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractComboBox.class));
        }
        return reasons;
    }

    // ON CONTENT HOLDER PROPERTY

    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }

    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (final ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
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
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the `ContentHolder` range is checked for this property; no all-values-from test is
     * applied, unlike on-component.
     */
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    // VALIDITY

    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
            R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // `&&` short-circuits, so later checks are skipped as soon as one property fails; use
        // `getValidity` to see every problem.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
                && isOnContentHolderValid();
    }

    public Validity getValidity() {
        // Collects reasons from all six properties in the same order `isValid` checks them,
        // without stopping at the first failure.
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
