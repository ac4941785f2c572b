/*
 * Maps the GetHref interface onto RDF triples about this bean's identity. Single-value setters
 * delete the predicate's existing triples before adding one, adders append, and getters read
 * values back either through datatype mappings or by resolving objects in the bean space. Six
 * properties are handled: readOnly, label and icon are literals typed as XSD boolean or string,
 * while content, onComponent and onContentHolder point to other beans. Each property has a boolean
 * check that stops at the first bad value and a collector that gathers violations. isValid and
 * getValidity combine these across all six properties.
 */
package com.fenterix.ui.zul.beans.components.api;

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
 * Relies on helpers it does not define here (getModel, getSpace, getDtMappings, getValue,
 * getValues, newTriple, removeTriple, removeTriples). Every accessor reads or writes the shared
 * model through the identity given at construction.
 */
public class GetHrefImpl extends AbstractRdfBean implements GetHref {

    // associated types
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_GET_HREF, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));

    /**
     * Single representative type returned by getOneAssociatedType; it is also one of the five
     * members of ASSOCIATED_TYPES. That set is wrapped unmodifiable, so callers of
     * getAssociatedTypes cannot alter the shared static instance.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_HREF;

    /**
     * Binds the bean to an existing identity element in the given space; the overload below passes
     * no identity and leaves that to the superclass.
     */
    public GetHrefImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public GetHrefImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // property readOnly
    public void setReadOnly(Boolean pReadOnly) {
        // Clearing first keeps readOnly at one triple when written through this setter. Typing the
        // literal as XSD boolean makes it pass isReadOnlyValid.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        this.getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // A missing triple yields null rather than false, so callers must tell "unset" apart from
        // false. The stored lexical value is converted to Boolean through the datatype mappings.
        return (aux == null) ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // Matches any triple with this identity as subject and readOnly as predicate, whatever the
        // object. It is therefore true even when the stored value fails isReadOnlyValid.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            // A value passes only if it is a literal, carries a datatype, that datatype is exactly
            // XSD boolean, and the mappings accept its lexical form. An empty value set is valid,
            // and the loop stops at the first failure.
            if (!value.isLiteral())
                result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Unlike isReadOnlyValid, this visits every value and records at most one reason per
        // value. Equal reasons collapse in the set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                // The checks run in order and the first failing kind wins. For example, a literal
                // typed XSD string yields WRONG_TYPE, and its lexical form is never tested against
                // boolean.
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    // property label
    public void setLabel(String pLabel) {
        // Same replace-then-add pattern as readOnly, with the literal typed XSD string.
        removeTriples(R2bHelper.P_VAR_LABEL);
        this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label triple exists.
        return (aux == null) ? null : (String)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        // Same rule as readOnly, except that the required datatype is XSD string.
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per value, in
        // that priority, against XSD string.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // property content
    public void setContent(ContentDescription pContent) {
        // Replaces every content link with one. The collection overload below clears via
        // removeContent and then calls addContent per element, so passing an empty collection just
        // clears the property.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent)
            addContent(aux);
    }

    /**
     * Appends without removing existing links, so content can become multi-valued.
     */
    public void addContent(ContentDescription pContent) {
        this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    public void removeContent(ContentDescription pContent) {
        // Targets only the triple linking to this particular bean; other content links stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent() {
        // Returns the objects resolved as ContentDescription beans through the typed getValues.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent() {
        // With several values, which one is returned depends on the collection's iteration order;
        // null signals that there are none.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    public boolean hasContent() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        // First pass: every value must resolve in the bean space to a bean whose class is a
        // ContentDescription. A null lookup or any exception counts as failure.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        // Second pass, reached only when every range check passed: each value must equal the
        // I_VAR_ANYURI individual. For example, one value that resolves to a ContentDescription
        // but is a different individual makes the result false. Empty content is valid.
        if (result)
            for (Element value : values) {
                // The reason collector compares against getHelper().matchIndividual of this
                // constant, so a change to this has-value rule belongs in both methods.
                result = value.equals(R2bHelper.I_VAR_ANYURI);
                if (!result)
                    break;
            }
        return result;
    }

    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // Types are fetched before the lookup so the range violation can report what the model
            // says the value is, even when resolution throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            } catch (Exception ex) {
                // A failed lookup is reported the same way as a wrong class: as a range violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        // This pass runs even when range violations were found, so one value can produce both an
        // ObjectPropertyRangeViolation and a HasValueViolation.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_ANYURI))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_ANYURI));
            }
        }
        return reasons;
    }

    // property icon
    public void setIcon(String pIcon) {
        // Replaces all icons with one XSD string literal. setIcon with a collection clears them
        // and then re-adds each string.
        removeTriples(R2bHelper.P_VAR_ICON);
        this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon)
            addIcon(aux);
    }

    /**
     * Appends an icon, making the property multi-valued.
     */
    public void addIcon(String pIcon) {
        this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void removeIcon(String pIcon) {
        // Passes XSD string so the literal to remove is built with the same datatype the adders
        // use.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
        // Non-literal values are skipped, so this can return fewer entries than hasIcon or
        // getIconInvalidityReasons see. Strings that are equal after conversion collapse in the
        // set.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral())
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        return values;
    }

    public String getOneIcon() {
        // Which icon comes back when several exist depends on HashSet iteration order.
        Collection<String> all = getIcon();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    public boolean hasIcon() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        // Same literal rule as label: each value must be a valid literal typed XSD string.
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!this.getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // property onComponent
    public void setOnComponent(Component pOnComponent) {
        // Replaces every onComponent link with one. The collection overload below clears via
        // removeOnComponent and then adds each element.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent)
            addOnComponent(aux);
    }

    public void addOnComponent(Component pOnComponent) {
        this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
        // With several components, the one returned depends on iteration order; null means none.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    public boolean hasOnComponent() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        // First pass: each value must resolve to a bean whose class is a Component. A null lookup
        // or any exception fails it and stops the loop.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Component.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        if (result)
            for (Element value : values) {
                // An all-values-from rule is enforced here: any component that does not resolve
                // as a HyperLinkComponent makes the property invalid, even though it is a
                // Component.
                result = getSpace().get(value, R2bHelper.C_AZC_HYPER_LINK_COMPONENT) instanceof HyperLinkComponent;
                if (!result)
                    break;
            }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Tracks only the all-values-from rule; range problems are recorded directly as reasons.
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            } catch (Exception ex) {
                // Lookup exceptions become range violations instead of propagating.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Only one AllValuesFromViolation is reported however many offending components exist; the
        // loop stops at the first mismatch.
        for (Element value : values) {
            // The value is requested as the hyperlink component class. A null result fails
            // instanceof, so a value that cannot be resolved also triggers the violation.
            if (!(getSpace().get(value, R2bHelper.C_AZC_HYPER_LINK_COMPONENT) instanceof HyperLinkComponent)) {
                result = false;
                break;
            }
        }
        if (!result)
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HyperLinkComponent.class));
        return reasons;
    }

    // property onContentHolder
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every onContentHolder link with one; the collection overload clears and then
        // adds each element.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
            addOnContentHolder(aux);
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
            return null;
        // With several holders, iteration order decides the result; null means none.
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        // Only the range rule applies here. There is no has-value or all-values-from pass, which
        // matches the collector below, and an empty set is valid.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            } catch (Exception ex) {
                // Exceptions from the lookup are recorded as range violations.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Names the three object-valued properties; the literal properties readOnly, label and icon
     * are left out. It is returned as is by getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // Short-circuits, so bean-space lookups for later properties are skipped once one property
        // is invalid. getValidity instead runs all six collectors.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    public Validity getValidity() {
        // Reasons are gathered in a fixed property order: readOnly, label, content, icon,
        // onComponent, onContentHolder.
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getContentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getIconInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnComponentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }
}
