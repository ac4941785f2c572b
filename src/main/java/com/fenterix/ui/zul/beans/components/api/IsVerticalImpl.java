/*
 * Exposes an RDF resource as an IsVertical bean: each accessor reads or writes triples about this
 * bean's identity in the shared model, and each validity check inspects those triples. Six
 * properties are handled: three literal ones (read-only as xsd:boolean, label and icon as
 * xsd:string) and three links to other beans (content, on-component, on-content-holder). Setters
 * clear a property before adding, adders append, and getters turn stored literals into Java values
 * through the data-type mappings. The per-property isXValid and getXInvalidityReasons methods feed
 * isValid and getValidity, and on-component values must also resolve as orientable components.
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

public class IsVerticalImpl
        extends
            AbstractRdfBean
        implements
            IsVertical {

    /**
     * Class URIs this bean answers to, returned as one shared unmodifiable set so callers cannot
     * add or remove types.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(
                    Arrays.asList(new URIRef[]{R2bHelper.C_AZC_IS_VERTICAL,
                            R2bHelper.C_VAR_CONDITION,
                            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                            R2bHelper.C_VAR_CONTENT_HOLDER,
                            R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                            R2bHelper.C_VAR_FUNCTION,
                            R2bHelper.C_UI_COMPONENT_BASED_CONDITION})));

    /**
     * The single type reported by getOneAssociatedType; the is-vertical class, which is also
     * listed in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_VERTICAL;

    /**
     * Wraps the existing resource pIdentity within pBeanSpace.
     */
    public IsVerticalImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public IsVerticalImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    public void setReadOnly(Boolean pReadOnly) {
        // Clearing first makes this a replace, so the property ends with the one new value instead
        // of accumulating values.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly,
                        XSD.BOOLEAN)});
    }

    public Boolean getReadOnly() {
        // Reads a single value; when no triple exists it returns null rather than false, so
        // callers can tell unset from false.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // The literal's lexical form is mapped to a Java Boolean through the data-type mappings
        // for xsd:boolean.
        return aux == null ? null : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // True when any triple with this subject and predicate exists, whether or not its value is
        // a valid boolean.
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    public boolean isReadOnlyValid() {
        // With no values the loop never runs and the property counts as valid, so an unset
        // read-only passes.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            // A value must be a literal, carry a datatype, have datatype xsd:boolean and pass the
            // lexical check; failing any one ends the scan.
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

    /**
     * Reports every bad value, not only the first. The checks go no type, then wrong type, then
     * bad lexical form, so each literal gets at most one reason, e.g. a string-typed "yes" gives
     * WRONG_TYPE only.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // The capacity of 3 only sizes the set at the start; any number of reasons can be added.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literals are reported as NOT_A_LITERAL and skip the datatype checks.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only a value that failed one of the three checks adds a reason; a valid literal
                // leaves type null.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
                            type));
                }
            }
        }
        return reasons;
    }

    public void setLabel(String pLabel) {
        // Same replace behaviour as setReadOnly, with the value stored as xsd:string.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel,
                        XSD.STRING)});
    }

    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Converts the stored lexical form back to a String; returns null when the label is unset.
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
     * Same four checks as isReadOnlyValid but against xsd:string; an unset label is valid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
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
     * Mirrors the read-only reason collection with xsd:string as the expected range, e.g. a label
     * typed xsd:integer yields WRONG_TYPE.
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
     * Replaces every content link with a single one pointing at pContent.
     */
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    /**
     * Removal happens before the loop, so an empty collection leaves no content at all.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Appends without removing, so repeated adds build up several content values.
     */
    public void addContent(ContentDescription pContent) {
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    public void removeContent(ContentDescription pContent) {
        // Removes only the triple linking to this bean; other content links stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent() {
        // Returns whatever the collection's iterator yields first; when there are several values,
        // this class does not fix which one that is.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Checks for the triple only; the linked resource need not resolve to a bean.
     */
    public boolean hasContent() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    public boolean isContentValid() {
        // Each linked resource must resolve in the bean space to a bean whose class implements
        // ContentDescription.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // A null lookup or any exception from it marks the value invalid and stops the
                // scan.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux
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

    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // Fetched before the try so the resource's RDF types can be reported in every failure
            // branch, including the catch.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux
                            .getClass())) {
                        // Wrong class, no bean and a failed lookup all give the same range
                        // violation, so the reason does not say which case occurred.
                        reasons.add(new ObjectPropertyRangeViolation(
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
        return reasons;
    }

    /**
     * Although icon allows several values, this form drops all existing icons and keeps only
     * pIcon.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon,
                        XSD.STRING)});
    }

    /**
     * Clears all icons, then adds each string; an empty collection removes every icon.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon) {
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon,
                        XSD.STRING)});
    }

    public void removeIcon(String pIcon) {
        // Passes xsd:string, so only the literal with this lexical form and that datatype is
        // removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
        // Non-literal values are skipped without failing, so the result may hold fewer entries
        // than there are stored triples.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet, so two literals that convert to the same string yield one entry, and
        // iteration order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(
                        literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneIcon() {
        // With several icons the one returned is arbitrary, since getIcon's set has no order.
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
     * Every icon must be a well-formed xsd:string literal; no icons means valid.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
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
     * Reports each bad icon separately, using the same check order as the other literal
     * properties.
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

    public void setOnComponent(Component pOnComponent) {
        // Replaces all component links with the one given.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,
                        pOnComponent)});
    }

    public void setOnComponent(Collection<Component> pOnComponent) {
        // An empty collection clears every component link.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Appends another component link without touching existing ones.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,
                        pOnComponent)});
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
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * True as soon as any on-component triple exists, even one that fails validation.
     */
    public boolean hasOnComponent() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Two passes: first each value must resolve to a Component, then, only if all did, every value
     * must resolve as an OrientableComponent.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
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
        // The second pass turns the result false as soon as one value is not an
        // OrientableComponent, so a value that is a Component but not orientable fails validation.
        if (result) {
            for (Element value : values) {
                // The lookup passes the orientable-component class, so each value is resolved
                // again as that type rather than reusing the bean from the first pass.
                if (getSpace().get(value,
                        R2bHelper.C_AZC_ORIENTABLE_COMPONENT) instanceof OrientableComponent) {
                    continue;
                }
                result = false;
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Tracks only the orientable check below; the range check above records its reasons
        // directly and never changes this flag.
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
        // At most one AllValuesFromViolation is added however many values are not orientable,
        // because the loop stops at the first one.
        for (Element value : values) {
            // Unlike the validity check, this loop runs even when range violations were found, so
            // one value can produce both kinds of reason.
            if (getSpace().get(value, R2bHelper.C_AZC_ORIENTABLE_COMPONENT) instanceof OrientableComponent) {
                continue;
            }
            result = false;
            break;
        }
        if (!result) {
            // The violation names the property and the required class but no specific value.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                    OrientableComponent.class));
        }
        return reasons;
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every content-holder link with the one given.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder)});
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Appends a content-holder link, keeping the existing ones.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(
                new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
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

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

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

    public boolean isOnContentHolderValid() {
        // Only the ContentHolder range is checked here; this property has no orientable-style
        // second pass.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            // Collected up front so every violation for this value can carry the resource's RDF
            // types.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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
     * The two object properties on-component and on-content-holder, handed out through
     * getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
            R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits at the first invalid property in the order listed, so later checks may never
     * run; e.g. a bad read-only value returns false without the component lookups.
     */
    public boolean isValid() {
        return isReadOnlyValid() && isLabelValid() && isContentValid()
                && isIconValid() && isOnComponentValid()
                && isOnContentHolderValid();
    }

    public Validity getValidity() {
        // Unlike isValid, this asks every property for its reasons so the result lists all
        // problems at once, gathered in the same property order.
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
