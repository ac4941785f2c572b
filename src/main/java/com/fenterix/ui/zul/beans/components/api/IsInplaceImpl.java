/*
 * Maps one RDF resource, the bean's identity, to typed Java accessors for six properties: a
 * read-only flag, a label, content descriptions, icons, components and content holders. Every
 * accessor reads or writes triples in the bean's model with the identity as subject. Literal
 * values are converted through the datatype mappings, and object values are resolved to beans
 * through the bean space. Each property has two checks: a boolean one that stops at the first bad
 * value, and a reason collector that checks every value. isValid and getValidity run these checks
 * across all six properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class IsInplaceImpl extends AbstractRdfBean implements IsInplace {
    /**
     * This constructor is intended to create an RdfBean that corresponds to a new Identity.
     *
     * @param pBeanSpace
     *            The space for this RdfBean.
     */
    public IsInplaceImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * This constructor is intended to create an RdfBean that corresponds to an existing Identity.
     *
     * @param pBeanSpace
     *            The space for this RdfBean.
     * @param pIdentity
     *            The Element that corresponds to the Identity on this Model for which this Bean is created.
     */

    public IsInplaceImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * The seven RDF types this bean answers to. The set is built once, wrapped unmodifiable and
     * shared by every instance, so callers of getAssociatedTypes cannot change it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
            .asList(R2bHelper.C_AZC_IS_INPLACE, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                    R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Single representative type for this bean, picked from ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_INPLACE;

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setReadOnly(final Boolean pReadOnly) {
        // Clearing first keeps the read-only property single-valued. Without it, repeated calls
        // would pile up several boolean literals on the identity.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);

        // The value is written as an xsd:boolean typed literal, the same datatype that
        // isReadOnlyValid and getReadOnlyInvalidityReasons later demand.
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    @Override
    public Boolean getReadOnly() {
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);

        // A null from getValue means no triple exists, so null is returned rather than false.
        // Otherwise the literal's lexical value is converted by the datatype mappings and cast to
        // Boolean.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly() {
        // True whenever any triple with this predicate exists, even if its value would fail
        // isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    @Override
    public boolean isReadOnlyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

        // With no values the loop never runs, so an absent property counts as valid.
        boolean result = true;

        for (final Element value : values) {
            // A value fails if it is not a literal, or if it is a literal with no datatype, a
            // datatype other than xsd:boolean, or a lexical form the mappings reject. The first
            // failure ends the loop.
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

    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // The capacity of 3 is only a sizing hint. Unlike isReadOnlyValid, this loop visits every
        // value, so each bad value adds its own reason.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Each literal gets at most one reason, chosen by the first test that fails. For
                // example, a plain "true" with no datatype yields NO_TYPE, and "true" typed as
                // xsd:string yields WRONG_TYPE. The lexical check runs only once the datatype
                // already matches.
                LiteralRangeViolationType type = null;

                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    @Override
    public void setLabel(final String pLabel) {
        // Same replace-then-add pattern as setReadOnly, with xsd:string as the datatype, so the
        // label stays single-valued.
        removeTriples(R2bHelper.P_VAR_LABEL);

        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);

        // Null means no label triple. Any other value is converted as xsd:string.
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    @Override
    public boolean isLabelValid() {
        // Same rules as isReadOnlyValid, with xsd:string as the required datatype. An empty
        // property is valid.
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

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Same per-value classification as getReadOnlyInvalidityReasons, against xsd:string.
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    @Override
    public void setContent(final ContentDescription pContent) {
        // This single-value overload drops every existing content triple, so afterwards exactly
        // one content link remains.
        removeTriples(R2bHelper.P_VAR_CONTENT);

        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void setContent(final Collection<ContentDescription> pContent) {
        // Clears first and then adds each element. An empty collection therefore leaves the
        // property with no values.
        removeContent();

        for (final ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    @Override
    public void addContent(final ContentDescription pContent) {
        // Unlike setContent, nothing is removed, so repeated calls make the property multi-valued.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void removeContent(final ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public Collection<ContentDescription> getContent() {
        // The inherited typed getValues returns the linked resources as ContentDescription beans.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public ContentDescription getOneContent() {
        final Collection<ContentDescription> all = getContent();

        if (all.isEmpty()) {
            return null;
        }

        // Returns whichever element the collection's iterator yields first, so with several values
        // the choice follows that collection's iteration order.
        return all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    @Override
    public boolean isContentValid() {
        // Each value must resolve through the bean space to a bean whose class is a
        // ContentDescription. A null bean and an exception thrown during resolution both count as
        // invalid, and the first failure ends the loop.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

        boolean result = true;

        for (final Element value : values) {
            try {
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

    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

        for (final Element value : values) {
            // The types are read before the try block, so they can go into the violation even when
            // resolution throws.
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    // Three cases produce the same range violation: a bean of another class, no
                    // bean at all, or an exception during resolution.
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                                ContentDescription.class, types));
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

        return reasons;
    }

    @Override
    public void setIcon(final String pIcon) {
        // Same replace pattern as setContent, but the icon is stored as an xsd:string literal.
        removeTriples(R2bHelper.P_VAR_ICON);

        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void setIcon(final Collection<String> pIcon) {
        removeIcon();

        for (final String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(final String pIcon) {
        // Adds without clearing, so icons accumulate as several string literals.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(final String pIcon) {
        // The literal is matched together with its xsd:string datatype, so a value stored with
        // another datatype is not removed by this call.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        // Values that are not literals are skipped silently rather than reported. Icons with the
        // same converted string collapse into one entry of the HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);

        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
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

        // The values come from a HashSet, so with several icons the one returned follows no
        // defined order.
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    @Override
    public boolean isIconValid() {
        // Same literal checks as isLabelValid, applied to every icon value.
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

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Same per-value classification as getLabelInvalidityReasons, against xsd:string.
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    @Override
    public void setOnComponent(final Component pOnComponent) {
        // Replaces all component links with a single one.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void setOnComponent(final Collection<Component> pOnComponent) {
        // Clears first, then adds each element. An empty collection leaves no component links.
        removeOnComponent();

        for (final Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(final Component pOnComponent) {
        // Adds a link without clearing, so components accumulate.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Typed lookup that returns the linked resources as Component beans.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();

        if (all.isEmpty()) {
            return null;
        }

        // First element in the collection's iteration order, or null if there are none.
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Two stages. First, each value must resolve to a Component bean. Then, only if every value
     * passed, any value that does not resolve as an InputComponent makes the result false.
     */
    @Override
    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

        boolean result = true;

        for (final Element value : values) {
            try {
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

        // Restriction on the values seen as input components
        if (result) {
            for (final Element value : values) {
                // instanceof is false for null, so a value the space cannot supply as an
                // InputComponent also fails here.
                if (!(getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent)) {
                    result = false;

                    break;
                }
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

        // This flag is used only by the second loop. The first loop records its findings directly
        // as reasons.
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
                // Resolution failures and wrong classes both give an ObjectPropertyRangeViolation
                // that carries the value's model types.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }

        // Unlike isOnComponentValid, this loop runs even when the first loop has found problems. A
        // value can therefore yield both a range violation and the all-values violation.
        for (final Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent)) {
                result = false;

                break;
            }
        }

        if (!result) {
            // At most one AllValuesFromViolation is added, however many values fail. For example,
            // three values none of which is an InputComponent still yield a single one.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, InputComponent.class));
        }

        return reasons;
    }

    @Override
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        // Replaces all content-holder links with a single one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        // Clears first, then adds each element. An empty collection leaves none.
        removeOnContentHolder();

        for (final ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        // Adds without clearing, so several content holders can be linked.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();

        if (all.isEmpty()) {
            return null;
        }

        // First element in iteration order, or null when there are no links.
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    @Override
    public boolean isOnContentHolderValid() {
        // Each value must resolve to a ContentHolder bean. Null beans and exceptions during
        // resolution both count as invalid. Unlike the component property, no second restriction
        // is applied here.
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

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        // Collects one range violation for each value that does not resolve to a ContentHolder
        // bean.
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

    /**
     * The two object properties this class reports to the base class through
     * getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // The && chain short-circuits, so once one property fails, the later checks are not run.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
                && isOnContentHolderValid();
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, this collects the reasons from all six properties with no early exit.
        // When everything passes, the returned Validity has no reasons added.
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
