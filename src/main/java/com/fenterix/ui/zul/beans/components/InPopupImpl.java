/*
 * Maps one RDF resource, identified by this bean's identity, onto typed Java accessors for six
 * properties: read-only flag, label, content, icon, the component it sits on and the content
 * holder it acts on. No instance state is kept here; every getter, setter and check reads or
 * writes triples through the inherited model, resolves object values through the bean space, and
 * converts literals with the inherited datatype mappings. Each property has an is...Valid check
 * that stops at the first bad value and a get...InvalidityReasons method that collects every
 * problem. isValid and getValidity run those per-property methods across all six properties.
 */
package com.fenterix.ui.zul.beans.components;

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

/**
 * Declares no instance fields, so all values live in the triples reached through getModel() and
 * getIdentity(), not in this object.
 */
public class InPopupImpl extends AbstractRdfBean implements InPopup {

    /**
     * Takes an existing identity element, so the bean works on triples already stored under that
     * subject.
     */
    public InPopupImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the space to the superclass constructor, which sets up whatever identity this
     * bean gets.
     */
    public InPopupImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * The in-popup class plus six more class URIs, seven in all, wrapped unmodifiable so callers
     * of getAssociatedTypes cannot change the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_IN_POPUP, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));

    /**
     * Returns the same static set on every call, not a copy.
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * A member of ASSOCIATED_TYPES, used where one type is needed instead of the whole set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IN_POPUP;

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Single-valued: removeTriples runs before the add, so the new triple is not among those
     * removed and earlier values do not remain alongside it.
     */
    @Override
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    @Override
    public Boolean getReadOnly() {
        // Returns null when getValue finds nothing; otherwise the literal's lexical value is
        // turned into a Boolean by the datatype mappings using xsd:boolean.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly() {
        // True whenever any triple with this subject and property exists, whether or not its value
        // would pass isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    @Override
    public boolean isReadOnlyValid() {
        // With no values the loop never runs and the result stays true, so an absent read-only
        // flag counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral()))) {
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
        // The 3 is only an initial capacity; the set grows with the number of bad values.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Each literal gets at most one reason, the first failing check in the order
                // NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; for example a literal typed
                // xsd:string gets WRONG_TYPE and its lexical form is never tested.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the literal passed all three checks, so nothing is recorded
                // for it.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel) {
        // Same replace pattern as setReadOnly, but the new literal is typed xsd:string.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when absent; a literal is converted to a String using xsd:string.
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
        // Same rules as isReadOnlyValid with xsd:string as the required datatype; no values means
        // valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral()))) {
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
        // Mirrors getReadOnlyInvalidityReasons, checking each value against xsd:string instead of
        // xsd:boolean.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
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
    public void setContent(ContentDescription pContent) {
        // Replaces every existing content value with the single given description.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        // Removal happens before iteration, so a null collection throws NullPointerException only
        // after the old values are gone, and an empty collection leaves the property with no
        // values.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    @Override
    public void addContent(ContentDescription pContent) {
        // Unlike setContent, existing values are kept and the new link is added beside them.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void removeContent(ContentDescription pContent) {
        // Removes only the triple that links to the given description; other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public Collection<ContentDescription> getContent() {
        // Values come back typed as ContentDescription beans rather than as raw elements.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public ContentDescription getOneContent() {
        // Returns null when empty; otherwise whichever element the collection's iterator yields
        // first, so with several values the choice depends on that collection's order.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    @Override
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // Each value must resolve through the bean space to a bean whose class is a
                // ContentDescription.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A failed lookup is treated like a wrong type: the property is invalid and the
                // loop stops.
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
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The value's types are fetched before the try block, so an exception from getTypes is
            // not caught by the handler below.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // A wrong class, a null lookup and a thrown exception all produce the same
                // ObjectPropertyRangeViolation carrying the value's types.
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setIcon(String pIcon) {
        // Single-value replacement: afterwards the icon property holds just this one string.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Multi-valued counterpart: clears all icons, then adds each string in turn; a null
        // collection throws only after the clearing.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        // Adds an xsd:string literal without touching existing icons.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(String pIcon) {
        // The datatype is passed along with the string so the triple being removed matches the
        // literal that addIcon would have created.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet, so duplicate strings collapse into one and iteration order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped silently here, though isIconValid would report them
            // as invalid.
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        // With several icons the returned one is arbitrary because getIcon builds a HashSet.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    @Override
    public boolean isIconValid() {
        // Same literal rules as the label, checked over every icon value; no values means valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral()))) {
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
        // One reason per bad icon literal, chosen with the same check order as the other literal
        // properties.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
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
    public void setOnComponent(Component pOnComponent) {
        // Replaces all on-component values with one component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first, then adds each component, so duplicates in the input only add triples the
        // model may already hold.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void removeOnComponent(Component pOnComponent) {
        // Removes only the link to this component, leaving other on-component values in place.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Returned as Component beans, not raw elements.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    @Override
    public boolean isOnComponentValid() {
        // Stage one: every value must resolve to a Component bean; the first value that does not
        // stops the loop with false.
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
        // Stage two runs only if stage one passed; for example two values that are both components
        // but only one resolves as a Window still give false.
        if (result) {
            // the component the popup is on must be a window
            for (Element value : values) {
                // Any value that does not resolve as a Window makes the whole property invalid,
                // even though it passes the Component range check above.
                if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Used only for the Window check below; the range checks add reasons directly and never
        // change this flag.
        boolean result = true;
        for (Element value : values) {
            // Fetched outside the try, so its exceptions are not caught here.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Runs over all values whether or not the range checks above failed, so a value that is
        // not a Window adds its own reason alongside any range reasons.
        for (Element value : values) {
            // Example: values A, not a component, and B, a component but no window, yield one
            // range violation for A plus, after the loop finds a non-window, one
            // AllValuesFromViolation.
            if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // Only one AllValuesFromViolation is added however many values are not windows.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
        }
        return reasons;
    }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all content-holder values with this single holder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears before adding each holder; an empty collection leaves none.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Returned as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        // Returns null when empty, otherwise the first element the iterator yields.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    @Override
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                // Unlike on-component, the only check is that each value resolves to a
                // ContentHolder bean; there is no second stage.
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

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            // Same pattern as the content reasons: one ObjectPropertyRangeViolation for each value
            // that is unresolved, mistyped or throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Lists the two object properties of this bean that point at other beans; Arrays.asList gives
     * a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // && short-circuits, so checking stops at the first invalid property in this order and
        // later checks never run.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    public Validity getValidity() {
        // Unlike isValid, it calls every property's reason method, so the result holds reasons
        // from all six properties together.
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
