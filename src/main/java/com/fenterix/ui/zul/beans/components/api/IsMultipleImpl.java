/*
 * Exposes an RDF node as a bean whose six properties (read-only flag, label, content, icon,
 * on-component, on-content-holder) are stored as triples in the bean space's model, with the
 * bean's identity as subject. Single-value setters clear a property's triples before adding one,
 * adders only append, and the collection setters clear and then call the adder once per element.
 * Literal properties are read and checked through the data type mappings against XSD datatypes.
 * Object properties are resolved through the bean space and checked by their Java class.
 * Per-property checks feed both isValid, which stops at the first failure, and getValidity, which
 * gathers every reason.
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
 * Each property has set, add or remove, get, has, a boolean check and a reason collector, so a
 * maintainer changing one property's predicate or range must change all of its methods together.
 */
@SuppressWarnings("unchecked")
public class IsMultipleImpl extends AbstractRdfBean implements IsMultiple {
    
    public IsMultipleImpl(final RdfBeanSpace pBeanSpace,
            final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    public IsMultipleImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * Holds up to seven type URIs (fewer if any constants are equal, since a HashSet collapses
     * them), wrapped as unmodifiable so callers of getAssociatedTypes cannot alter this shared
     * static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                    R2bHelper.C_AZC_IS_MULTIPLE, R2bHelper.C_VAR_CONDITION,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER,
                    R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION,
                    R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));
    
    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    /**
     * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_MULTIPLE;
    
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    @Override
    public void setReadOnly(final Boolean pReadOnly) {
        // Removing first makes this a replace: without it a second call would leave two read-only
        // triples, and getReadOnly would then face several values.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
    }
    
    @Override
    public Boolean getReadOnly() {
        // Returns null when there is no triple; otherwise the literal's lexical value is converted
        // by the data type mappings, and the cast relies on the XSD.BOOLEAN mapping producing a
        // Boolean.
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    @Override
    public boolean hasReadOnly() {
        // Matches any object for this subject and predicate, so it returns true even when the
        // stored value would fail isReadOnlyValid.
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    @Override
    public boolean isReadOnlyValid() {
        // With no values the loop never runs and the result stays true, so an absent flag counts
        // as valid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                    && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral()))) {
                result = false;
            }
            // The result can never turn true again, so the remaining values are not examined.
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // A set, so reasons that are equal under their own equals are reported once; the 3 is only
        // an initial capacity.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (final Element value : values) {
            // Non-literals are reported and skipped with continue, because the datatype tests
            // below call asLiteral.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // The tests run in order (missing datatype, wrong datatype, bad lexical form) and only
            // the first one that fails is recorded for a value; for example, a literal typed
            // XSD.STRING gets WRONG_TYPE and is never checked lexically.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // A value that passes all three tests adds nothing, so an empty result matches
            // isReadOnlyValid returning true.
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
                        XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    @Override
    public void setLabel(final String pLabel) {
        // Same replace pattern as setReadOnly, with the value written as an XSD.STRING literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }
    
    @Override
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // The cast relies on the XSD.STRING mapping producing a String; null means no label
        // triple.
        return aux == null ? null : (String) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.STRING);
    }
    
    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    @Override
    public boolean hasLabel() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    @Override
    public boolean isLabelValid() {
        // Same rules as isReadOnlyValid, but the required datatype is XSD.STRING.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                    && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        // Mirrors getReadOnlyInvalidityReasons, with XSD.STRING as the expected range.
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
    
    @Override
    public void setContent(final ContentDescription pContent) {
        // Replaces every existing content value with this one, unlike addContent, which keeps
        // them.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    
    @Override
    public void setContent(final Collection<ContentDescription> pContent) {
        // Existing values are removed before the loop, so an empty collection leaves no content,
        // and a null collection throws NullPointerException from the loop after the old values are
        // already gone.
        removeContent();
        for (final ContentDescription aux : pContent) {
            addContent(aux);
        }
    }
    
    @Override
    public void addContent(final ContentDescription pContent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    
    @Override
    public void removeContent(final ContentDescription pContent) {
        // Removes only the triple whose object is this bean; other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    @Override
    public Collection<ContentDescription> getContent() {
        // The superclass's typed getValues turns the stored nodes into ContentDescription beans.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    @Override
    public ContentDescription getOneContent() {
        final Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        // With several values, which one comes first depends on the iteration order of the
        // collection getContent returns.
        return all.iterator().next();
    }
    
    @Override
    public boolean hasContent() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    @Override
    public boolean isContentValid() {
        // A value is valid only if the bean space resolves it to a bean whose class is a
        // ContentDescription; a null bean or any exception during resolution counts as invalid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux
                            .getClass());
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
    
    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (final Element value : values) {
            // The node's types are read before resolving so each violation can report what the
            // node is typed as.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux
                            .getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
                                types));
                    }
                } else {
                    // An unresolved node and a bean of the wrong class produce the same violation.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                            value, ContentDescription.class, types));
                }
            } catch (final Exception ex) {
                // A resolution failure is reported as a range violation instead of being rethrown.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                        value, ContentDescription.class, types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Replace semantics, as in setLabel, even though icon may hold several values through
        // addIcon.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    @Override
    public void setIcon(final Collection<String> pIcon) {
        removeIcon();
        // As with setContent, a null collection fails in the loop only after removeIcon has
        // already run.
        for (final String aux : pIcon) {
            addIcon(aux);
        }
    }
    
    @Override
    public void addIcon(final String pIcon) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    
    @Override
    public void removeIcon(final String pIcon) {
        // The triple is matched by the string value together with the XSD.STRING datatype.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    @Override
    public Collection<String> getIcon() {
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet, so equal strings collapse and the order is not defined; the size is only an
        // initial capacity.
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            // Non-literal values are skipped without notice, so the result can be smaller than the
            // number of icon triples.
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                        literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        // Because getIcon returns a HashSet, with several icons the one returned is not the one
        // added first or last.
        return all.iterator().next();
    }
    
    @Override
    public boolean hasIcon() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    @Override
    public boolean isIconValid() {
        // Same literal rules as isLabelValid, applied to every icon value.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                    && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings()
                    .isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        // Mirrors getLabelInvalidityReasons for the icon predicate.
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
    
    @Override
    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        // Replaces all on-component values with this single component.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    @Override
    public void setOnComponent(final Collection<Component> pOnComponent) {
        removeOnComponent();
        for (final Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    
    @Override
    public void addOnComponent(final Component pOnComponent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    
    @Override
    public void removeOnComponent(final Component pOnComponent) {
        // Removes only the triple pointing at this component.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    @Override
    public Collection<Component> getOnComponent() {
        // The stored nodes are returned as Component beans through the superclass's typed
        // getValues.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    @Override
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    @Override
    public boolean hasOnComponent() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    @Override
    public boolean isOnComponentValid() {
        // This first pass checks only that each value resolves to some Component bean.
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class
                            .isAssignableFrom(aux.getClass());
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
        // This second pass runs only when every value already resolved to a Component; a value
        // that does not also resolve as a MultipleSelectionComponent makes the property invalid.
        if (result) {
            for (final Element value : values) {
                // Resolves the node as the multiple-selection component class; instanceof also
                // yields false when get returns null.
                if (!(getSpace().get(value,
                        R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT) instanceof MultipleSelectionComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // This flag tracks only the MultipleSelectionComponent pass below, not the Component pass.
        boolean result = true;
        for (final Element value : values) {
            // Types are collected for the violation message before resolution is attempted.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux
                            .getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                        value, Component.class, types));
            }
        }
        // Unlike isOnComponentValid, this pass runs even after the first pass found problems; for
        // example, a value that resolves to a plain Component but not a MultipleSelectionComponent
        // yields no range violation, only the AllValuesFromViolation.
        for (final Element value : values) {
            if (!(getSpace().get(value,
                    R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT) instanceof MultipleSelectionComponent)) {
                result = false;
                break;
            }
        }
        // At most one AllValuesFromViolation is added, however many values fail, because the loop
        // stops at the first failure.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                    MultipleSelectionComponent.class));
        }
        return reasons;
    }
    
    @Override
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Clears the old holders first, so exactly one on-content-holder triple remains.
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder)});
    }
    
    @Override
    public void setOnContentHolder(
            final Collection<ContentHolder> pOnContentHolder) {
        // A null collection throws in the loop after the existing holders are removed; an empty
        // one leaves none.
        removeOnContentHolder();
        for (final ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    
    @Override
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder)});
    }
    
    @Override
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        // Only the triple naming this holder is removed.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Returns the stored nodes as ContentHolder beans through the superclass's typed
        // getValues.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    @Override
    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    @Override
    public boolean isOnContentHolderValid() {
        // Same resolution rule as isContentValid, with ContentHolder as the required class; there
        // is no extra class restriction here, unlike on-component.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux
                            .getClass());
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
    
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
                3);
        // Mirrors getContentInvalidityReasons for the on-content-holder predicate.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux
                            .getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
                        types));
            }
        }
        return reasons;
    }
    
    /**
     * Lists the two object properties that getRestrictedProperties hands to AbstractRdfBean;
     * Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    @Override
    public boolean isValid() {
        // && stops at the first failing property, so later checks, including the bean-space
        // lookups, are skipped once one fails.
        return isReadOnlyValid() && isLabelValid() && isContentValid()
                && isIconValid() && isOnComponentValid()
                && isOnContentHolderValid();
    }
    
    @Override
    public Validity getValidity() {
        // Every reason collector runs, whatever earlier ones found, so the result lists problems
        // across all six properties; every check that makes isValid false also yields at least one
        // reason here.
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
            validity.addInvalidityReason(reason
                    );
        }
        return validity;
    }
    
}
