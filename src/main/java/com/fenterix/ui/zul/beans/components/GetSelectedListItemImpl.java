/*
 * Exposes one RDF resource in a bean space as a typed Java bean, reading and writing triples whose
 * subject is this bean's identity node in the model provided by AbstractRdfBean. Each of six
 * properties (read-only flag, label, content, icon, on-component, on-content-holder) has a setter
 * that replaces existing triples, getters that convert literals through the datatype mappings or
 * resolve object values to beans, and a has-check on the subject-predicate pattern. Content, icon,
 * on-component and on-content-holder also accept collections and single add/remove calls, so they
 * can hold several values. Each property has two validators: a boolean one that stops at the first
 * bad value, and one that collects an InvalidityReason for every bad value. isValid and
 * getValidity combine those validators across the six properties.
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

public class GetSelectedListItemImpl extends AbstractRdfBean implements GetSelectedListItem {

    /**
     * Class URIs this bean answers to, wrapped unmodifiable because the same static set is
     * returned to every caller of getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    /**
     * Single representative type returned by getOneAssociatedType, kept apart from the set so
     * callers get a fixed answer.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        // A HashSet keeps no order, so the representative type cannot be taken as the set's first
        // element; it is assigned explicitly on the next line.
        ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(R2bHelper.C_CZC_GET_SELECTED_LIST_ITEM, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SELECTED_LIST_ITEM;
    }

    /**
     * Binds the bean to an existing identity node; the no-identity constructor below leaves the
     * choice of identity to AbstractRdfBean.
     */
    public GetSelectedListItemImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public GetSelectedListItemImpl(RdfBeanSpace pBeanSpace) {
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

    @Override
    public void setReadOnly(Boolean pReadOnly) {
        // Removing first keeps the flag single-valued: setReadOnly(true) followed by
        // setReadOnly(false) leaves one false triple, not two.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
                getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    @Override
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Returns null when no triple exists; otherwise the literal's lexical value is converted
        // to a Boolean by the datatype mappings for xsd:boolean.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly() {
        // Matches any object, so this is true as soon as one triple exists, even if its value
        // would fail isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    @Override
    public boolean isReadOnlyValid() {
        // A property with no values counts as valid, since the loop never runs and result stays
        // true.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY); 
        boolean result = true;
        for (Element value : values) {
            // Each value must pass three checks in order: be a literal, carry exactly the
            // xsd:boolean datatype, and have a lexical form the mappings accept; for example
            // "yes"^^xsd:boolean fails only the last check.
            if (!value.isLiteral()) { // type check
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { // datatype check
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) { // dte check
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Unlike isReadOnlyValid, this does not stop at the first failure; every bad value
        // contributes one reason.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // The reasons collection alone carries the outcome.
        for (Element value : values) {
            if (!value.isLiteral()) { // type check
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Holds the first failed check for a literal value; it stays null when the literal
                // passes all three, and then no reason is added.
                LiteralRangeViolationType type = null;
              
                // Order matters: an untyped literal reports NO_TYPE and is never checked for
                // WRONG_TYPE, and only a correctly typed literal reaches the lexical check.
                if (!value.asLiteral().hasDatatype()) { // datatype check
                    type = LiteralRangeViolationType.NO_TYPE;     
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) { // dte check
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel) {
        // Replaces any earlier labels so the label stays single-valued.
        removeTriples(R2bHelper.P_VAR_LABEL);
                getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label triple exists; otherwise the lexical value is converted
        // through the xsd:string mapping.
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
        // Same three literal checks as isReadOnlyValid, against xsd:string; no values means valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL); 
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) { // type check
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) { // datatype check
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) { // dte check
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per bad
        // value, using the same check order as the read-only reasons.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) { // type check
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
            
                LiteralRangeViolationType type = null;
              
                if (!value.asLiteral().hasDatatype()) { // datatype check
                    type = LiteralRangeViolationType.NO_TYPE;     
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) { // dte check
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setContent(ContentDescription pContent) {
        // Replaces every existing content value with this single one.
        removeTriples(R2bHelper.P_VAR_CONTENT);
                getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        // Clears first, so an empty collection leaves no content; a null collection throws
        // NullPointerException in the loop after the old values are already removed.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    @Override
    public void addContent(ContentDescription pContent) {
        // Appends without removing, so content can accumulate several values.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public Collection<ContentDescription> getContent() {
        // Object values are returned as ContentDescription beans through the base class, not as
        // raw elements.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public ContentDescription getOneContent() {
        // Which value comes back when there are several depends on the iteration order of the
        // collection getContent returns; an empty property gives null.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    @Override
    public boolean isContentValid() {
        // Two passes: the first requires each value to resolve in the space to a bean implementing
        // ContentDescription, the second requires each value to be the individual
        // I_CZC_LIST_ITEM_DESCRIPTION.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT); 
        boolean result = true;
        for (Element value : values) {
            try {
                // A lookup that returns null or throws marks the value invalid rather than
                // propagating the exception.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass()); // type check
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        // The value check runs only when every value passed the type check; with no values both
        // passes are skipped and the result is true.
        if (result) { // value check
            for (Element value : values) {
                result = value.equals(R2bHelper.I_CZC_LIST_ITEM_DESCRIPTION);
                if (!result) break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // Collects all problems rather than stopping, so one value can yield both an
        // ObjectPropertyRangeViolation and a HasValueViolation.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // Types are read before the lookup so the range violation can report them even when
            // the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) { //type check
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));                
            }
        }
        for (Element value : values) {
            // The expected individual is first passed through the helper's matchIndividual before
            // comparing, and each mismatching value adds its own HasValueViolation.
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_LIST_ITEM_DESCRIPTION))) {  // value check
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_LIST_ITEM_DESCRIPTION));
            }
        }
        return reasons;
    }

    @Override
    public void setIcon(String pIcon) {
        // Discards all existing icons and leaves exactly this one; use addIcon to keep the others.
        removeTriples(R2bHelper.P_VAR_ICON);
                getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Clears first, so an empty collection removes every icon.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(String pIcon) {
        // Passing the datatype limits removal to the xsd:string literal with this exact text.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently, so the result can be smaller than the number of
        // icon triples.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet, so two literals that convert to the same string appear once.
        Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        // Returns null on no icons; with several, the HashSet iteration order decides which one is
        // returned.
        Collection<String> all = getIcon();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    @Override
    public boolean isIconValid() {
        // Same literal, xsd:string datatype and lexical checks as the label, stopping at the first
        // bad icon.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON); 
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) { // type check
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) { // datatype check
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) { // dte check
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Reports one LiteralRangeViolation for each bad icon value, using the same check order as
        // the label reasons.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) { // type check
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {

                LiteralRangeViolationType type = null;
              
                if (!value.asLiteral().hasDatatype()) { // datatype check
                    type = LiteralRangeViolationType.NO_TYPE;     
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) { // dte check
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnComponent(Component pOnComponent) {
        // Replaces all existing on-component values with this single component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
                getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first, so an empty collection leaves no target components.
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
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        // Returns null when no component is set; with several, the collection's iteration order
        // decides.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    @Override
    public boolean isOnComponentValid() {
        // First pass: each value must resolve to a Component bean, and a null or throwing lookup
        // counts as invalid.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT); 
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass()); // type check
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        // Second pass, only if the first succeeded: each value must also be fetched as a
        // C_CZC_LIST_BOX bean; instanceof is false for null, and exceptions from this lookup are
        // not caught.
        if (result) {
            for (Element value : values) {
                // The result is false whenever a value does not resolve to a ListBox.
                if (!(getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)) { // type check
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Range violations are reported per value, but the ListBox restriction yields at most one
        // AllValuesFromViolation for the whole property.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Starts true so that a property with no values never gets the AllValuesFromViolation.
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) { //type check
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));                
            }
        }
        // Unlike isOnComponentValid, this pass runs even when earlier values failed the Component
        // check, and it stops at the first value that is not a ListBox.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)) { // type check
                result = false;
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ListBox.class));
        }
        return reasons;
    }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all existing content-holder values with this single one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
                getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears first, so an empty collection removes every content holder.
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
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        // Returns null when empty; otherwise the first element in the collection's iteration
        // order.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    @Override
    public boolean isOnContentHolderValid() {
        // Only the ContentHolder range is checked; this property has no value or ListBox
        // restriction.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER); 
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass()); // type check
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Reports one ObjectPropertyRangeViolation for each value that does not resolve to a
        // ContentHolder, including values whose lookup throws.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) { //type check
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
     * The three object-valued properties, handed to the base class through
     * getRestrictedProperties; the literal-valued properties are not listed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // Short-circuits in this order, so once a property fails, the later checks and their
        // bean-space lookups do not run.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    @Override
    public Validity getValidity() {
        // Runs every reason collector with no short-circuit, so the Validity gathers problems from
        // all six properties in the same order isValid uses.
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
