/*
 * Maps one RDF resource to a bean whose properties are stored as triples in the model of an
 * RdfBeanSpace, each triple having the bean's identity as subject. Each property gets a small set
 * of accessors: setters that replace or append triples, getters that read values back through the
 * space or the datatype mappings, has-checks on the raw triples, and a validity check paired with
 * a method that lists the reasons for invalidity. Literal properties are checked for literal form,
 * datatype and lexical form, object properties for the bean class the space resolves, and two
 * properties carry extra rules (grid-only and one fixed individual). isValid combines all property
 * checks and stops at the first failure, while getValidity gathers every reason from every
 * property.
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
 * Bean for the get-cell class; it keeps no state of its own beyond what the superclass holds, so
 * every read goes back to the model and sees changes made through any other bean bound to the same
 * identity.
 */
public class GetCellImpl extends AbstractRdfBean implements GetCell {

    /**
     * The six class URIs this bean reports; wrapped unmodifiable because the one static instance
     * is handed to every caller of getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(
                    Arrays.asList(R2bHelper.C_CZC_GET_CELL,
                                  R2bHelper.C_AZC_HAS_COORDENATE_USE,
                                  R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                                  R2bHelper.C_VAR_CONTENT_HOLDER,
                                  R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                                  R2bHelper.C_VAR_FUNCTION)));

    /**
     * The single type reported when only one is wanted: the get-cell class, which is also the
     * first entry of the set above.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_CELL;

    /*GET
     * Constructors {
     */
    public GetCellImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Binds the bean to an existing resource; nothing is written to the model here, so an
        // identity with no triples simply yields empty getters.
        super(pBeanSpace, pIdentity);
    }

    public GetCellImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed, so choosing one is left to the superclass constructor.
        super(pBeanSpace);
    }
    /*}*/

    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared static set, the same instance on every call.
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /*GET
    * Methods {
     */
    @Override
    public void setReadOnly(Boolean pReadOnly) {
        // Clearing first keeps this setter single-valued: after it runs the property holds exactly
        // the one new value, whatever was there before.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // Stored as a literal typed xsd:boolean, which is the datatype isReadOnlyValid and
        // getReadOnlyInvalidityReasons demand.
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    @Override
    public Boolean getReadOnly() {
        // getValue yields one element or null; the element is passed to asLiteral with no
        // isLiteral check, so isReadOnlyValid tells whether the stored value is a well-formed
        // boolean literal.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly() {
        // Matches subject and predicate with any object, so this is true as soon as a triple
        // exists, even when its value would fail validation.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    @Override
    public boolean isReadOnlyValid() {
        // Each value must be a literal, typed exactly xsd:boolean, and accepted by the datatype
        // mappings; the loop stops at the first failure, and a property with no values counts as
        // valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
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

    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // A HashSet, so equal reasons collapse into one; the capacity of 3 is only a sizing hint,
        // not a limit.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            // A resource in place of a literal is reported as NOT_A_LITERAL and skips the datatype
            // checks.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_READ_ONLY,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in order and stop at the first that fails, so each value gives at
                // most one reason: an untyped "true" gives NO_TYPE, "true" typed xsd:string gives
                // WRONG_TYPE, and an xsd:boolean literal whose lexical form the mappings reject
                // gives WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null only for a fully valid literal, which adds no reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_READ_ONLY,
                            value,
                            XSD.BOOLEAN,
                            type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnComponent(Component pOnComponent) {
        // Replaces every existing component value with the one given, unlike addOnComponent, which
        // appends.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first, then adds each element, so an empty collection leaves the property with no
        // values at all.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent) {
        // No removal here, so the property can hold several components at once.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple whose object is this component; other component values stay.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Values come back typed as Component beans through getValues, not as raw elements.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        // Returns the first element in the collection's iteration order; with several values this
        // code fixes no particular one.
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    @Override
    public boolean isOnComponentValid() {
        // First pass: each value must resolve in the space to a bean whose class implements
        // Component; a null lookup or any exception thrown by the lookup makes the property
        // invalid.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = aux != null ? Component.class.isAssignableFrom(aux.getClass()) : false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // result is still true only if the range pass succeeded, so a false from that pass is
        // never overwritten by the grid pass.
        if (result) {
            for (Element value : values) {
                // A second pass that runs only after every value resolved to a Component. Any
                // value the space cannot resolve as the grid class makes the property invalid, so
                // only a grid may be the target of this property.
                if (!(getSpace().get(value, R2bHelper.C_CZC_GRID) instanceof Grid)) {
                    result = false;
                    break;
                }
            }
        }
        // With no values both passes are skipped and the property counts as valid.
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Used only by the grid pass below; the range pass reports through reasons and never
        // touches it.
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so they can go into the violation even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // A missing bean, a bean of the wrong class and a failed lookup all produce the
                // same ObjectPropertyRangeViolation, carrying the value's types from the model.
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT,
                                value,
                                Component.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            value,
                            Component.class,
                            types));
                }
            } catch (Exception ex) {
                // Any exception from the lookup is turned into a violation instead of reaching the
                // caller.
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value,
                        Component.class,
                        types));
            }
        }
        // Unlike isOnComponentValid, the grid pass runs even when range violations were found, so
        // one bad value can yield both a range violation and the grid violation below.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_GRID) instanceof Grid)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // Added at most once, however many values fail to resolve to a grid, because the loop
            // stops at the first one.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Grid.class));
        }
        return reasons;
    }

    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Typed xsd:string so it meets the datatype rule of isIconValid.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Clears then adds each string, so the result holds exactly the strings of the collection.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        // Appends without clearing, so icons are multi-valued.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(String pIcon) {
        // The value is matched as an xsd:string literal with this text.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        // Values that are not literals are skipped silently; isIconValid is where such values show
        // up.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet, so two literals with the same text give one string and the order is not kept.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Converted with the xsd:string mapping whatever datatype the literal actually
                // carries.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        Collection<String> all = getIcon();
        // First string in the set's iteration order, or null when there are no icons.
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        // True if any icon triple exists, including ones getIcon skips because they are not
        // literals.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    @Override
    public boolean isIconValid() {
        // Same three checks as for read-only, but the required datatype is xsd:string; no values
        // means valid.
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

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Same per-value reasoning as for read-only, one reason per bad value, with xsd:string as
        // the expected datatype.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_ICON,
                            value,
                            XSD.STRING,
                            type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setUsingAsY(ContentHolder pUsingAsY) {
        // Single-valued object property: there is no add or collection setter, and this setter
        // clears before adding.
        removeTriples(R2bHelper.P_AZC_USING_AS_Y);
        getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_Y, pUsingAsY));
    }

    @Override
    public ContentHolder getUsingAsY() {
        // If triples added elsewhere leave several values, the first in iteration order wins.
        Collection<ContentHolder> values = getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_Y);
        return values.isEmpty() ? null : values.iterator().next();
    }

    @Override
    public void removeUsingAsY() {
        removeTriples(R2bHelper.P_AZC_USING_AS_Y);
    }

    @Override
    public boolean hasUsingAsY() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_Y));
    }

    @Override
    public boolean isUsingAsYValid() {
        // Only the range is checked here: each value must resolve to a ContentHolder bean; a null
        // result or exception makes it invalid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_Y);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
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
    public Collection<InvalidityReason> getUsingAsYInvalidityReasons() {
        // One ObjectPropertyRangeViolation per value that is missing, of the wrong class, or whose
        // lookup throws.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_Y);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_USING_AS_Y,
                                value,
                                ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_USING_AS_Y,
                            value,
                            ContentHolder.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_USING_AS_Y,
                        value,
                        ContentHolder.class,
                        types));
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel) {
        // Clears then adds, so the label holds one xsd:string literal afterwards.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Same pattern as getReadOnly: no isLiteral check before asLiteral, conversion with
        // xsd:string.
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
        // Same literal checks as the icon, applied to the label values.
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

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // One reason per bad label value, picked by the same ordered checks as the other literal
        // properties.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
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
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_LABEL,
                            value,
                            XSD.STRING,
                            type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setContent(ContentDescription pContent) {
        // Clears all content values before adding the new one.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        // Clears, then adds each description, so an empty collection leaves no content.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    @Override
    public void addContent(ContentDescription pContent) {
        // Appends a content value without clearing the others.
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
        // Values returned as ContentDescription beans.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        // First description in iteration order, or null when none is stored.
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    @Override
    public boolean isContentValid() {
        // First pass checks the range: each value must resolve to a ContentDescription bean.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = aux != null ? ContentDescription.class.isAssignableFrom(aux.getClass()) : false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // Second pass applies the has-value rule: every value must be the component-description
        // individual. With that individual alone the property is valid; add any other description
        // and this pass fails.
        if (result) {
            for (Element value : values) {
                // Compared directly with the constant from R2bHelper.
                result = value.equals(R2bHelper.I_UI_COMPONENT_DESCRIPTION);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        // Range violations are collected per value, exactly as for the other object properties.
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_CONTENT,
                                value,
                                ContentDescription.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT,
                            value,
                            ContentDescription.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT,
                        value,
                        ContentDescription.class,
                        types));
            }
        }
        // Each value not equal to the element getHelper().matchIndividual returns for the
        // description individual adds its own HasValueViolation, so two stray values give two
        // reasons, unlike the single grid violation of getOnComponentInvalidityReasons.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_UI_COMPONENT_DESCRIPTION))) {
                reasons.add(new HasValueViolation(
                        R2bHelper.P_VAR_CONTENT,
                        value,
                        R2bHelper.I_UI_COMPONENT_DESCRIPTION));
            }
        }
        return reasons;
    }

    @Override
    public void setUsingAsX(ContentHolder pUsingAsX) {
        // Single-valued like the Y holder: clears and adds one value.
        removeTriples(R2bHelper.P_AZC_USING_AS_X);
        getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_X, pUsingAsX));
    }

    @Override
    public ContentHolder getUsingAsX() {
        // First value in iteration order, or null when none is set.
        Collection<ContentHolder> values = getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_X);
        return values.isEmpty() ? null : values.iterator().next();
    }

    @Override
    public void removeUsingAsX() {
        removeTriples(R2bHelper.P_AZC_USING_AS_X);
    }

    @Override
    public boolean hasUsingAsX() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_X));
    }

    @Override
    public boolean isUsingAsXValid() {
        // Range-only check: each value must resolve to a ContentHolder bean.
        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_X);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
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
    public Collection<InvalidityReason> getUsingAsXInvalidityReasons() {
        // One range violation per value that does not resolve to a ContentHolder.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_X);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_USING_AS_X,
                                value,
                                ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_USING_AS_X,
                            value,
                            ContentHolder.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_USING_AS_X,
                        value,
                        ContentHolder.class,
                        types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Clears every content-holder value before adding the one given.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears, then appends each holder from the collection.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Appends, so several content holders can be stored.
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
        // Values returned as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        // First holder in iteration order, or null when none is stored.
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    @Override
    public boolean isOnContentHolderValid() {
        // Checks each value resolves to a ContentHolder bean; unlike on-component and content
        // there is no second pass here.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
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
        // One range violation per value that is missing, of the wrong class, or whose lookup
        // throws.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value,
                                ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value,
                            ContentHolder.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value,
                        ContentHolder.class,
                        types));
            }
        }
        return reasons;
    }
    /*}*/

    /*GET
     * Restrictions {
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
            Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
                          R2bHelper.P_VAR_CONTENT,
                          R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    /**
     * Only these properties have extra restrictions beyond their range: the grid-only rule, the
     * has-value rule and the content-holder property listed with them.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    /*}*/

    /*GET
     * Validation {
     */
    public boolean isValid() {
        // The && chain stops at the first invalid property, so later checks and their space
        // lookups do not run; to see every problem use getValidity.
        return isReadOnlyValid()
               && isOnComponentValid() && isIconValid() 
               && isUsingAsYValid() && isLabelValid() 
               && isContentValid() && isUsingAsXValid() 
               && isOnContentHolderValid();
    }

    public Validity getValidity() {
        // Runs every property's reason method in full, with no early exit, adding each reason to
        // one Validity in property order.
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUsingAsYInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // Content reasons include both range violations and one has-value violation per stray
        // value.
        for (InvalidityReason reason : getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUsingAsXInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // Each property's reasons come from a HashSet, so duplicates within a property were
        // already merged before they reach this object.
        return validity;
    }
    /*}*/
}
